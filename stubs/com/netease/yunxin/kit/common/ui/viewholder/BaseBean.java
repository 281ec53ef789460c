// Stand-in for the XKit common-ui list bean: its view type and the route a click opens.
package com.netease.yunxin.kit.common.ui.viewholder;

public class BaseBean {
    public int viewType;
    public String router;
    public String paramKey;
    public Object param;
}
