/*
 * Key and value pair of strings for a two-column list, plus a flag for red display. The
 * two-argument constructor leaves redVue false.
 */
package com.zallerel.android.bean;

/***
 * 两个字段的列表bean
 */
public class DoubleStringBean {
    public String keys;
    public String values;
    public boolean redVue;//是否红色颜色

    public DoubleStringBean(String keys, String values) {
        this.keys = keys;
        this.values = values;
    }

    public DoubleStringBean(String keys, String values, boolean redVue) {
        this.keys = keys;
        this.values = values;
        this.redVue = redVue;
    }
}
