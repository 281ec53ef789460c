/*
 * Lays out index quotes as cards, three to a screen width, each showing a name, a price and a
 * signed change to 2 decimals. The price and change texts are coloured by rise or fall, and the
 * card takes one of two tints. The `Constants.enabledFlag` value decides which tint means a rise.
 */
package com.zallerel.android.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DecimalUtils;
import com.selrevan.mvvm.utils.DeviceUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.NumberFormatUtils;
import com.selrevan.mvvm.utils.AppUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.ProductIndexBean;
import com.zallerel.android.util.DensityUtils;

import java.util.List;

public class PriceOtherIndexAdapter extends BaseQuickAdapter<ProductIndexBean.DataBean, BaseViewHolder> {

    /**
     * Holds the params of the most recently bound card; each bind overwrites it.
     */
    RecyclerView.LayoutParams layoutParams;

    public PriceOtherIndexAdapter(@Nullable List<ProductIndexBean.DataBean> data) {
        super(R.layout.item_price_other_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductIndexBean.DataBean item) {

        helper.setText(R.id.name, "" + item.name);
        // Uses a fixed scale of 2 rather than a per-item scale, so every index shows two decimals.
        helper.setText(R.id.price, EmptyChecker.isEmpty(item.price) ? "-" : AppUtils.formatPrecision(item.price, 2));
        helper.setText(R.id.rate, NumberFormatUtils.INSTANCE.formatChangeWithSign(item.price, item.preClose, 2));

        // 根据涨跌情况设置文字颜色
        NumberFormatUtils.INSTANCE.setTextColors(item.price, item.preClose, helper.getView(R.id.price), helper.getView(R.id.rate));

        LinearLayout ll = helper.getView(R.id.ll);
        // With the flag set to "1", a rise or no change gets the second tint; any other value
        // swaps the pair.
        if (DecimalUtils.INSTANCE.isAtLeast(item.price, item.preClose)) {
            ll.setBackgroundColor(!Constants.enabledFlag.equals("1")?Color.parseColor("#e8f8f2"):Color.parseColor("#fdecee"));
        } else {
            ll.setBackgroundColor(Constants.enabledFlag.equals("1")?Color.parseColor("#e8f8f2"):Color.parseColor("#fdecee"));
        }

        // The cast needs the card's root to sit directly in a RecyclerView, since its params must
        // be RecyclerView.LayoutParams.
        layoutParams = (RecyclerView.LayoutParams) ll.getLayoutParams();
        // The screen width minus 46dp of margins is split three ways by integer division; at
        // 1080px and density 3, (1080 - 138) / 3 = 314px.
        layoutParams.width = (DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(46)) / 3;
        ll.setLayoutParams(layoutParams);

    }


}
