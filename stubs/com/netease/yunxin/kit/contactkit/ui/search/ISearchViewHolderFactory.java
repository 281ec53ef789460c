// Stand-in for the XKit contact kit search result holder factory.
package com.netease.yunxin.kit.contactkit.ui.search;

import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

public interface ISearchViewHolderFactory {
    BaseViewHolder<? extends BaseBean> createViewHolder(ViewGroup parent, int viewType);
}
