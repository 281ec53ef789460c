/*
 * Binds saved items into sticky-header rows. viewType "0" shows a summary, and any other value
 * shows a source and a thumbnail. Every row shows a title, a formatted publish time, and a check
 * view whose setGone flag follows showCheckBox and whose image follows item.check. Headers come
 * from isGroupHeader, which compares adjacent group names from getGroupName2.
 */
package com.zallerel.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.chad.StickyAdapter;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.CollectBean;

public class CollectAdapter extends StickyAdapter<CollectBean.DataBean, BaseViewHolder> {
    /**
     * Must be non-null, since equals is called on it in every bind.
     */
    private String viewType;
    public boolean showCheckBox = false;

    public CollectAdapter(String viewType, @LayoutRes int layoutResId) {
        super(layoutResId, null);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {

        helper.setGone(R.id.ivCheck,showCheckBox);
        helper.setBackgroundRes(R.id.ivCheck,item.check?R.mipmap.check_sel:R.drawable.check_nor);

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.publish_time, AppUtils.formatDateTime(item.publish_time));

        if (viewType.equals("0")) {
            helper.setText(R.id.summary, item.summary);
        } else {
            helper.setText(R.id.source, item.source);
            AppUtils.loadImageWithPlaceholder(mContext, item.thumb_img, R.mipmap.ic_placeholder, (ImageView) helper.getView(R.id.thumb_img));
        }
    }

    @Override
    public boolean isGroupHeader(int position) {
        if (position == 0) {
            return true;
        }
        // A row starts a group when its name differs from the row before it, so names A, A, B put
        // headers at positions 0 and 2. Rows therefore need to arrive grouped together.
        // TextUtils.equals treats two null names as equal.
        return !TextUtils.equals(getGroupName2(position), getGroupName2(position - 1));
    }

    @Override
    public String getGroupName2(int position) {
        CollectBean.DataBean dataBean = getData().get(position);
        return dataBean.getGroupName();
    }
}
