/*
 * Shows key/value rows, rendering a value as HTML when it contains a closing font tag and as plain
 * text otherwise.
 */
package com.zallerel.android.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;
import com.zallerel.android.bean.DoubleStringBean;

import java.util.List;

public class StockHighLightAdapter extends BaseQuickAdapter<DoubleStringBean, BaseViewHolder> {
    public StockHighLightAdapter( @Nullable List<DoubleStringBean> data) {
        super(R.layout.item_stock_highlight, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleStringBean data) {
        helper.setText(R.id.keys, data.keys);
        // Only values containing "</font>" go through Html.fromHtml, so other values keep any
        // angle brackets as literal text.
        if (data.values.contains("</font>")){
            helper.setText(R.id.values, Html.fromHtml(data.values));
        }else {
            helper.setText(R.id.values, data.values);
        }
    }
}
