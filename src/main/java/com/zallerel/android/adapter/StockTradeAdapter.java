/*
 * Binds one trade per row: the time as HH:mm:ss, price and volume formatted to scale decimals, and
 * a direction marker that also sets the price color. Items flagged noData show a dash in all four
 * fields instead.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.StockTradeInfoBean;

import java.math.BigDecimal;
import java.util.List;

public class StockTradeAdapter extends BaseQuickAdapter<StockTradeInfoBean.DataBean.ContentBean, BaseViewHolder> {
    private int scale;
    public StockTradeAdapter( @Nullable List<StockTradeInfoBean.DataBean.ContentBean> data, int scale) {
        super(R.layout.item_stock_trade_new, data);
        this.scale = scale;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockTradeInfoBean.DataBean.ContentBean data) {
        // Placeholder rows never reach the timestamp formatting or the number parsing below.
        if (data.noData){
            helper.setText(R.id.time_text, "-");
            helper.setText(R.id.price_text, "-");
            helper.setText(R.id.volume_text, "-");
            helper.setText(R.id.danwei_text, "-");
        }else {
            helper.setText(R.id.time_text, AppUtils.formatTimestamp(data.timeStamp, "HH:mm:ss"));
            if (AppUtils.isNumeric(data.price)) {
                helper.setText(R.id.price_text, NumberFormatUtils.INSTANCE.formatDecimal(new BigDecimal(data.price),scale));
            } else {
                helper.setText(R.id.price_text, "-");
            }
            // Zero volumes are still formatted here; only non-numeric values fall back to "-".
            if (AppUtils.isNumeric(data.volume)) {
                helper.setText(R.id.volume_text, NumberFormatUtils.INSTANCE.formatCompact(new BigDecimal(data.volume), scale));
            } else {
                helper.setText(R.id.volume_text, "-");
            }
            // type 0 gets a blank marker in black90, 1 gets " B" in red, and any other value, such
            // as 2 or -1, gets " S" in green. Each branch sets both colors so a recycled row does
            // not keep the old ones.
            if (data.type == 0) {
                helper.setText(R.id.danwei_text, " ");
                helper.setTextColor(R.id.price_text, ContextCompat.getColor(mContext, R.color.black90));
                helper.setTextColor(R.id.danwei_text, ContextCompat.getColor(mContext, R.color.black90));
            } else {
                helper.setText(R.id.danwei_text, data.type == 1 ? " B" : " S");
                helper.setTextColor(R.id.price_text, data.type == 1 ? Constants.redColor : Constants.greenColor);
                helper.setTextColor(R.id.danwei_text, data.type == 1 ? Constants.redColor : Constants.greenColor);
            }
        }
    }
}
