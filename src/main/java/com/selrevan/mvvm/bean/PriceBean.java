/*
 * Serializable quote item whose getters replace missing numbers with zero and wrap values as
 * strings. Its equality depends only on code.
 */
package com.selrevan.mvvm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PriceBean implements Serializable {

    public Long id;
    public String name;
    public String code;// 代码
    public BigDecimal price;
    public Integer type;

    public Integer key;
    public BigDecimal preClose; // 昨收
    public int weight; // 权重
    public int scale;

    public long curTime = 0;

    public BigDecimal getPrice() {
        return price == null ? BigDecimal.ZERO : price;
    }

    public BigDecimal getPreClose() {
        return preClose == null ? BigDecimal.ZERO : preClose;
    }

    public Double getWeight() {
        return (double) weight;
    }
    public String getCode(){
        // A null code becomes the string "null", which equals then treats like any other code
        // value.
        return code + "";
    }
    public String getKey(){
        // key wins when present. With key null and type 3, the result is "3".
        return  (key == null ? type : key) + "";
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PriceBean) {
            PriceBean bean = (PriceBean) obj;
            return this.getCode().equals(bean.getCode());
        }
        return false;
    }
}
