// Stand-in for the XKit contact kit search section title.
package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class SearchTitleBean extends BaseBean {
    public static final int VIEW_TYPE = 1;
    public final int titleRes;

    public SearchTitleBean(int titleRes) {
        this.titleRes = titleRes;
        this.viewType = VIEW_TYPE;
    }
}
