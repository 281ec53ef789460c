// Stand-in for the XKit contact kit list bean: its view type and sort weight.
package com.netease.yunxin.kit.contactkit.ui.model;

public abstract class BaseContactBean {
    public int viewType;
    public int weight;

    public abstract boolean isShowDivision();

    /** The route a click on this entry opens, or null. */
    public abstract String getTarget();
}
