/*
 * Binds a news list row by copying each item's title, source and push time straight into the
 * layout text, with no formatting.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;
import com.zallerel.android.bean.StockZXBean;

import java.util.List;

public class StockZXFragmentAdapter extends BaseQuickAdapter<StockZXBean.DataBean.ContentBean, BaseViewHolder> {
    public StockZXFragmentAdapter(@Nullable List<StockZXBean.DataBean.ContentBean> data) {
        super(R.layout.item_stock_zx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockZXBean.DataBean.ContentBean data) {
        helper.setText(R.id.title,data.title);
        helper.setText(R.id.source,data.source);
        // pushTime is shown exactly as the string the bean holds; no date parsing happens here.
        helper.setText(R.id.pushTime,data.pushTime);
    }
}
