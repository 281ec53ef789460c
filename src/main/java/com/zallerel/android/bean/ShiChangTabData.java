/*
 * Holds one market tab as an index display name and its code, both set by the constructor.
 */
package com.zallerel.android.bean;

public class ShiChangTabData {

    private String navName;//指数名字
    private String code;//指数code

    public String getCode() {
        return code;
    }

    public String getNavName() {
        return navName;
    }

    public ShiChangTabData(String navName, String code) {
        this.navName = navName;
        this.code = code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }
}
