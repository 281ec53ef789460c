/*
 * Shows key/value rows, passing each value through AppUtils.toStringOrDash and coloring it red_e3
 * or black90 according to the item's redVue flag.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.DoubleStringBean;

import java.util.List;

public class StockJKAdapter extends BaseQuickAdapter<DoubleStringBean, BaseViewHolder> {
    public StockJKAdapter(@Nullable List<DoubleStringBean> data) {
        super(R.layout.item_stock_jk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleStringBean data) {
        helper.setText(R.id.keys, data.keys);
        helper.setText(R.id.values, AppUtils.toStringOrDash(data.values));
        // Both branches set a color, because a recycled holder would otherwise keep the previous
        // row's color.
        if (data.redVue){
            helper.setTextColor(R.id.values, ContextCompat.getColor(mContext, R.color.red_e3));
        }else {
            helper.setTextColor(R.id.values, ContextCompat.getColor(mContext, R.color.black90));
        }
    }
}
