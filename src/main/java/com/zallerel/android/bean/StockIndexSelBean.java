/*
 * Simple item with a title, content and a type string.
 */
package com.zallerel.android.bean;

public class StockIndexSelBean {
    public String title, content;
    public String type;//1、小图标 其他：缩略图
}
