/*
 * Shows each item as either a two-pair row or a three-pair row, setting the llTwo and llThree
 * containers to opposite states according to isTwoRow. In two-pair mode, value1 of the first row
 * takes a color chosen by the caller.
 */
package com.zallerel.android.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.finance.newsapp.R;
import com.zallerel.android.bean.StockTrendsListBean;

import java.util.List;

public class StockTrendsAdapter extends BaseQuickAdapter<StockTrendsListBean, BaseViewHolder> {
    /**
     * Applied only to value1 of a two-pair row at layout position 0; it stays 0 unless the caller
     * assigns it.
     */
    public int firstValueColor = 0;
    public StockTrendsAdapter(@Nullable List<StockTrendsListBean> data) {
        super(R.layout.item_stock_trends, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockTrendsListBean data) {
        if (data.isTwoRow){
            if (helper.getLayoutPosition()==0){
                helper.setTextColor(R.id.value1,firstValueColor);
            } else {
                // Other positions reset to black90 because a recycled holder may still carry
                // firstValueColor.
                helper.setTextColor(R.id.value1,ContextCompat.getColor(mContext, R.color.black90));
            }
            helper.setText(R.id.key1,data.key1);
            helper.setText(R.id.value1,data.value1);
            helper.setText(R.id.key2,data.key2);
            helper.setText(R.id.value2,data.value2);
            helper.setGone(R.id.llTwo,true);
            helper.setGone(R.id.llThree,false);
        }else {
            helper.setText(R.id.k1,data.key1);
            // Only the three-pair layout turns empty or null values into "-"; two-pair values are
            // set as given.
            helper.setText(R.id.v1,emptyToDash(data.value1));
            helper.setText(R.id.k2,data.key2);
            helper.setText(R.id.v2,emptyToDash(data.value2));
            helper.setText(R.id.k3,data.key3);
            helper.setText(R.id.v3,emptyToDash(data.value3));
            helper.setGone(R.id.llTwo,false);
            helper.setGone(R.id.llThree,true);
        }
    }

    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value)?"-":value;
    }
}
