/*
 * Binds watch-list quotes to item_home_zx cards that show a name, a price and a signed change. It
 * also colours the texts by rise or fall and gives the card one of two background tints. The
 * `Constants.enabledFlag` setting decides which tint means a rise.
 */
package com.zallerel.android.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.selrevan.mvvm.bean.PriceBean;
import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DecimalUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;

public class HomeZXAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {

    public HomeZXAdapter() {
        // Starts with no list; rows appear only after data is given to the adapter later.
        super(R.layout.item_home_zx, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceBean item) {
        // name：显示名称
        holder.setText(R.id.name, "" + item.name);

        // 处理 price
        if (EmptyChecker.isEmpty(item.price)) {
            // A missing price blanks both the price and the change, because the change needs a
            // price to work from.
            holder.setText(R.id.price, "-");
            holder.setText(R.id.rate, "-");
        } else {
            holder.setText(R.id.price, EmptyChecker.isEmpty(item.price) ? "-" : AppUtils.formatPrecision(item.price, item.scale));
            // The change uses the item's own scale, so it matches the precision of the price shown
            // beside it.
            holder.setText(R.id.rate, NumberFormatUtils.INSTANCE.formatChangeWithSign(item.price, item.preClose, item.scale));
        }

        // 根据涨跌情况设置文字颜色
        NumberFormatUtils.INSTANCE.setTextColors(item.price, item.preClose, holder.getView(R.id.price), holder.getView(R.id.rate));

        LinearLayout ll = holder.getView(R.id.ll);
        // With the flag set to "1", a rise or an unchanged price gets the second tint and a fall
        // gets the first; any other flag value swaps the pair.
        if (DecimalUtils.INSTANCE.isAtLeast(item.price, item.preClose)) {
            ll.setBackgroundColor(!Constants.enabledFlag.equals("1")?Color.parseColor("#e8f8f2"):Color.parseColor("#fdecee"));
        } else {
            ll.setBackgroundColor(Constants.enabledFlag.equals("1")?Color.parseColor("#e8f8f2"):Color.parseColor("#fdecee"));
        }
    }
}
