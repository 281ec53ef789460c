/*
 * Binds one order-book level per row: a numbered side label, a side-colored price, a compact
 * volume and a background bar sized by that level's volume. Text is set in convert, but the bar is
 * sized in a posted callback once the row has a measured width. Bar sizing needs the caller to
 * supply volumes through setVolumes, one per data item in the same order, and to set maxValue.
 */
package com.zallerel.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.StockBSInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockBSNewAdapter extends BaseQuickAdapter<StockBSInfoBean.DataBean.S1Bean, BaseViewHolder> {
    /**
     * Number of decimal places used for both price and volume formatting.
     */
    private int scale;
    private ArrayList<Double> volumes;
    private boolean isBuy;
    /**
     * Denominator for every bar's ratio; the caller assigns it directly.
     */
    public Double maxValue;

    public StockBSNewAdapter(@Nullable List<StockBSInfoBean.DataBean.S1Bean> data, int scale, boolean isBuy) {
        super(R.layout.item_stock_bs_new, data);
        this.scale = scale;
        this.isBuy = isBuy;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBSInfoBean.DataBean.S1Bean data) {
        View bg_view = helper.getView(R.id.bg_view);
        // When isBuy is true, rows get the translated "卖" label plus the 1-based position and the
        // green price color. The background color also depends on whether Constants.enabledFlag is
        // "1".
        if (isBuy) {
            //显示卖
            helper.setText(R.id.time_text, LangKt.translate("卖") + (helper.getLayoutPosition() + 1));
            bg_view.setBackgroundColor(Constants.enabledFlag.equals("1")?Color.parseColor("#e8f8f2"): Color.parseColor("#fdecee"));
            helper.setTextColor(R.id.price_text, Constants.greenColor);
        } else {
            //显示买
            helper.setText(R.id.time_text, LangKt.translate("买") + (helper.getLayoutPosition() + 1));
            bg_view.setBackgroundColor(Constants.enabledFlag.equals("1")?Color.parseColor("#fdecee"): Color.parseColor("#e8f8f2"));
            helper.setTextColor(R.id.price_text, Constants.redColor);
        }
        if (AppUtils.isNumeric(data.price)) {
            helper.setText(R.id.price_text, NumberFormatUtils.INSTANCE.formatDecimal(new BigDecimal(data.price),scale));
        } else {
            helper.setText(R.id.price_text, "-");
        }
        // Zero or negative volumes show "-" as well, not only non-numeric ones.
        if (AppUtils.isNumeric(data.volume) && Double.parseDouble(data.volume) > 0) {
            helper.setText(R.id.volume_text, NumberFormatUtils.INSTANCE.formatCompact(new BigDecimal(data.volume), scale));
        } else {
            helper.setText(R.id.volume_text, "-");
        }
        //等待helper.itemView绘制完成，获取宽度
        helper.itemView.post(() -> updateBarWidth(bg_view, data,helper));
    }

    private void updateBarWidth(View barView, StockBSInfoBean.DataBean.S1Bean data,BaseViewHolder helper) {
        ViewGroup.LayoutParams params = barView.getLayoutParams();
        // The size check keeps the position index aligned with getData(). A missing volume list,
        // an empty row volume or a size mismatch collapses the bar to zero, which also clears a
        // width left over from a recycled row.
        if (EmptyChecker.isListEmpty(volumes) || EmptyChecker.isEmpty(data.getVolume()) || (volumes.size()!= getData().size())) {
            params.width = 0;
        } else {
            // Example: volume 50, maxValue 200 and a row width of 400 give ratio 0.25 and a 100px
            // bar.
            double volume = volumes.get(helper.getLayoutPosition());
            double ratio = volume / maxValue;
            double a = ratio * helper.itemView.getWidth();
            params.width = Integer.parseInt(AppUtils.toRoundedString(a));
        }
        barView.setLayoutParams(params);
    }

    public void setVolumes(ArrayList<Double> volumes) {
        this.volumes = volumes;
    }

}
