/*
 * Shows market stock rows with name, code, price and change. The right-hand column's content is
 * picked by `sortKey`, which is read on every bind. Both the change and the right-hand column are
 * coloured by the sign of the price change, whatever the sort.
 */
package com.zallerel.android.adapter;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DecimalUtils;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.MarketStockSSEBean;

import java.math.BigDecimal;
import java.util.List;

public class ShiChangAdapter extends BaseQuickAdapter<MarketStockSSEBean.DataDTO, BaseViewHolder> {

    /**
     * Picks the right column's content; setSortKey changes it for rows bound afterwards.
     */
    String sortKey = "chf";

    /**
     * Decimal places for the price and change texts; it is public, so callers can change it
     * between binds.
     */
    public int scale = 2;

    public ShiChangAdapter(@Nullable List<MarketStockSSEBean.DataDTO> data) {
        super(R.layout.item_price_bottom, data);
    }

    public void setSortKey(String key) {
        sortKey = key;
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketStockSSEBean.DataDTO item) {

        // The sign of this one value sets the "+" prefix and both colours below.
        boolean nonNegative = DecimalUtils.INSTANCE.isNonNegative(item.getBigPriceSubPreClose());
        holder.setText(R.id.tvPrice, NumberFormatUtils.INSTANCE.formatDecimal(item.getBigPrice(), scale));

        holder.setText(R.id.tvName, "" + item.getName());
        holder.setText(R.id.tvCode, "" + item.getCode());
        if (item.getBigPriceSubPreClose()==null){
            holder.setText(R.id.tvRate, "-");
        }else {
            // Non-negative changes get a "+" prefix; negative values carry their own sign.
            holder.setText(R.id.tvRate, NumberFormatUtils.INSTANCE.formatWithPrefixUnit(nonNegative?"+":"", item.getBigPriceSubPreClose(), scale));
        }


        // A key that matches no case leaves tvRight with whatever text the reused holder already
        // had.
        switch (sortKey) {
            case "hs":
                holder.setText(R.id.tvRight, DecimalUtils.INSTANCE.formatDouble(item.getHs(), 2) + "%");
                break;
            case "lb":
                holder.setText(R.id.tvRight, DecimalUtils.INSTANCE.formatDouble(item.getLb(), 2));
                break;
            case "zf":
                holder.setText(R.id.tvRight, DecimalUtils.INSTANCE.formatDouble(item.getZf(), 2) + "%");
                break;

            // These three keys share the change figure; for example, price 10.5 and preClose 10
            // pass a difference of 0.5 over 10 with factor 100 at 2 digits.
            case "chf":
            case "hot":
            case "chfd":
                holder.setText(R.id.tvRight, DecimalUtils.INSTANCE.formatPercent(item.getPrice() - item.getPreClose(), item.getPreClose(), 100.0, 2));
                break;
            case "dtsy":
                holder.setText(R.id.tvRight, DecimalUtils.INSTANCE.formatDouble(item.getDtsy(), 2));
                break;
            case "turnover":
                // The turnover is converted through its string form into a BigDecimal before being
                // abbreviated to 2 decimals.
                holder.setText(R.id.tvRight, NumberFormatUtils.INSTANCE.formatAbbreviated(new BigDecimal(item.getTurnover().toString()), 2, false));
                break;


        }


        // The colour follows the price change even when the column shows something else, such as
        // turnover or hs.
        holder.setTextColor(R.id.tvRight, nonNegative ? Constants.redColor : Constants.greenColor);
        holder.setTextColor(R.id.tvRate, nonNegative ? Constants.redColor : Constants.greenColor);

    }
}
