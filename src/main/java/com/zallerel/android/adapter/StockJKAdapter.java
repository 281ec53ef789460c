package com.zallerel.android.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.DoubleStringBean;

import java.util.List;

/**
 * Key/value rows. redVue picks red over the default colour. Both branches set a colour so that
 * recycled views never keep a stale one.
 */
public class StockJKAdapter extends BaseQuickAdapter<DoubleStringBean, BaseViewHolder> {
    public StockJKAdapter(@Nullable List<DoubleStringBean> data) {
        super(R.layout.item_stock_jk, data);
    }

    @Override
    protected void l丨Li1LL(BaseViewHolder helper, DoubleStringBean data) {
        helper.L丨1丨1丨I(R.id.keys, data.keys);
        helper.L丨1丨1丨I(R.id.values, AppUtils.toStringOrDash(data.values));
        if (data.redVue){
            helper.丨il(R.id.values, ContextCompat.getColor(lI丨lii, R.color.red_e3));
        }else {
            helper.丨il(R.id.values, ContextCompat.getColor(lI丨lii, R.color.black90));
        }
    }
}
