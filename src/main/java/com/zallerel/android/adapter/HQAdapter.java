/*
 * Binds each PriceBean quote to an item_hq row showing its name, its price and its change against
 * the previous close, and sets a click on the row that opens that instrument's detail screen. The
 * price colour comes from comparing numeric prices, while the text comes from the item's own price
 * and preClose values.
 */
package com.zallerel.android.adapter;

import android.view.View;

import com.selrevan.mvvm.bean.PriceBean;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DecimalUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.zallerel.android.activity.StockDetailActivity;

import java.util.ArrayList;

public class HQAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {

    public HQAdapter(ArrayList<PriceBean> data) {
        super(R.layout.item_hq, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceBean item) {
        // name：显示名称
        holder.setText(R.id.name, "" + item.name);

        // A missing getPrice() or getPreClose() counts as 0, so a missing price with a positive
        // previous close (0 < 10) takes the green branch below.
        double price = item.getPrice() == null ? 0 : AppUtils.toDouble(item.getPrice().toPlainString());
        double preClose = item.getPreClose() == null ? 0 : AppUtils.toDouble(item.getPreClose().toPlainString());

        // Equal values count as a rise, so an unchanged quote such as 10 against 10 is shown in
        // red.
        if (price >= preClose) {
            holder.setTextColor(R.id.price, Constants.redColor);
        } else {
            holder.setTextColor(R.id.price, Constants.greenColor);
        }

        // 处理 price
        if (EmptyChecker.isEmpty(item.price)) {
            // With no price, the row shows a placeholder and no change figure, but it keeps the
            // colour chosen above.
            holder.setText(R.id.price, "- -");
        } else {
            String formattedPrice = EmptyChecker.isEmpty(item.price) ? "-" : AppUtils.formatPrecision(item.price, item.scale);
            if (EmptyChecker.isEmpty(item.preClose)) {
                // Without a previous close there is no base for the change, so a fixed zero change
                // is appended.
                holder.setText(R.id.price, formattedPrice + " +0.00%");
            } else {
                // The change comes from the difference, the base and a factor of 100 at 2 digits;
                // for example, price 10.5 and preClose 10 pass 0.5 over 10.
                String change = DecimalUtils.INSTANCE.formatPercent(price - preClose, preClose, 100.0, 2);
                holder.setText(R.id.price, formattedPrice + " " + change);
            }
        }

        holder.itemView.setOnClickListener(v -> openStockDetail(item, v));
    }

    private void openStockDetail(PriceBean item, View view) {
        // Uses the adapter's context and passes the item's code and key to the detail screen.
        StockDetailActivity.actionStart(mContext, item.code, item.key);
    }
}
