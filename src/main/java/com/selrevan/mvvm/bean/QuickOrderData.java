/*
 * Mutable holder of four strings: a group id, isQuick, productType and productCode. The
 * constructor sets all four together, and each can be replaced through its own setter.
 */
package com.selrevan.mvvm.bean;

public class QuickOrderData {
    private String groupId;
    private String isQuick;
    private String productType;
    private String productCode;

    /**
     * Arguments are stored as given, without null checks or parsing. The order is groupId,
     * isQuick, productType, productCode, so callers must pass type before code, unlike the getter
     * order.
     */
    public QuickOrderData(String groupId, String isQuick, String productType, String productCode) {
        this.groupId = groupId;
        this.isQuick = isQuick;
        this.productType = productType;
        this.productCode = productCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIsQuick() {
        return isQuick;
    }

    public void setIsQuick(String quick) {
        isQuick = quick;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
