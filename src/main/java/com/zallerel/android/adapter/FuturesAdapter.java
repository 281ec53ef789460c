/*
 * Binds quote rows: name, code, price formatted to scale decimal places, the price change with a
 * "+" prefix when non-negative, and a change percentage on a coloured badge. The sign of
 * getBigPriceSubPreClose drives the prefix, the badge colour and the change text colour.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DecimalUtils;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.MarketStockSSEBean;

import java.math.BigDecimal;
import java.util.List;

public class FuturesAdapter extends BaseQuickAdapter<MarketStockSSEBean.DataDTO, BaseViewHolder> {
    // 分数精度
    public int scale = 4;

    public FuturesAdapter(@Nullable List<MarketStockSSEBean.DataDTO> data) {
        super(R.layout.fragment_futures_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketStockSSEBean.DataDTO item) {
        // True when price minus previous close is zero or more.
        boolean isZf=DecimalUtils.INSTANCE.isNonNegative(item.getBigPriceSubPreClose());

        helper.setText(R.id.tv_price,  NumberFormatUtils.INSTANCE.formatDecimal(item.getBigPrice(),scale));
        helper.setText(R.id.tv_title,item.getName()+"");
        helper.setText(R.id.tv_content, "" + item.getCode());

        if (item.getBigPriceSubPreClose() == null) {
            helper.setText(R.id.tv_xianjia, "-");
        } else {
            helper.setText(R.id.tv_xianjia, NumberFormatUtils.INSTANCE.formatWithPrefixUnit(isZf?"+":"",item.getBigPriceSubPreClose(),scale));
        }

        // A zero previous close would make the ratio divide by zero, so the row shows "-" in
        // black90 and clears the background with resource 0.
        if (DecimalUtils.INSTANCE.isZero(BigDecimal.valueOf(item.getPreClose()))) {
            helper.setText(R.id.tv_right,  "-");
            helper.setTextColor(R.id.tv_right, ContextCompat.getColor(mContext, R.color.black90));
            helper.setBackgroundRes(R.id.tv_right, 0);
        } else {
            // Passes price minus previous close, then previous close, so a price of 105 and a
            // close of 100 pass 5 and 100.
            helper.setText(R.id.tv_right, DecimalUtils.INSTANCE.formatRatioPercent(BigDecimal.valueOf(item.getPrice()).subtract(BigDecimal.valueOf(item.getPreClose())), BigDecimal.valueOf(item.getPreClose()),100.0,2,4));

            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            helper.setTextColor(R.id.tv_right, -1);
            // enabledFlag "1" gives red for a rise and green for a fall; any other value swaps
            // them.
            if(Constants.enabledFlag.equals("1")){
                //绿跌 红涨
                helper.setBackgroundRes(R.id.tv_right, isZf?R.drawable.red_round_2dp:R.drawable.green_round_2dp);
            }else{
                //绿涨 红跌
                helper.setBackgroundRes(R.id.tv_right, isZf?R.drawable.green_round_2dp:R.drawable.red_round_2dp);
            }
        }

        // Chooses between Constants.redColor and Constants.greenColor by isZf alone, without
        // reading enabledFlag.
        helper.setTextColor(R.id.tv_xianjia,  isZf?Constants.redColor:Constants.greenColor);
    }
}
