/*
 * Draws a bar chart of eleven columns from HQTapeBean items, each showing a label, a count and a
 * bar scaled against `maxNumber`. The middle column is grey. The columns on either side take
 * graded shades that mirror outward from the centre, and `Constants.enabledFlag` decides which
 * side is red.
 */
package com.zallerel.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.DeviceUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.HQTapeBean;
import com.zallerel.android.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

public class PriceOtherTapeAdapter extends BaseQuickAdapter<HQTapeBean, BaseViewHolder> {

    /**
     * Must be set above 0 before any row is bound, since bar heights divide by it and integer
     * division by zero throws.
     */
    public int maxNumber = 0;

    private final List<Integer> greenColors;
    private final List<Integer> redColors;

    public PriceOtherTapeAdapter(Context context, @Nullable List<HQTapeBean> data) {
        super(R.layout.item_price_other_tap, data);

        // Five shades each, indexed 0 to 4 from the outer columns toward the centre.
        greenColors = Arrays.asList(Color.parseColor("#85DBBE"),
                Color.parseColor("#48C79C"),
                context.getResources().getColor(R.color.green_00),

                Color.parseColor("#078D5C"),
                Color.parseColor("#067945"));



        redColors = Arrays.asList(Color.parseColor("#F8B9BE"),
                Color.parseColor("#F78D94"),
                Color.parseColor("#F36D78"),

                context.getResources().getColor(R.color.red_e3),

                Color.parseColor("#C9353F"));

    }

    @Override
    protected void convert(BaseViewHolder helper, HQTapeBean item) {
        RelativeLayout ll = helper.getView(R.id.ll);
        // Splits the screen width minus 20dp into eleven columns; at 1080px and density 3, (1080 -
        // 60) / 11 = 92px.
        ll.getLayoutParams().width = (DeviceUtils.getScreenWidth() - DensityUtils.dpToPx(20)) / 11;
        ll.getLayoutParams().height = DensityUtils.dpToPx(111);
        ll.setLayoutParams(ll.getLayoutParams());

        View vLine = helper.getView(R.id.vLine);
        // Multiplying before dividing keeps precision; with 95dp = 285px, number 30 and maxNumber
        // 60 give 30 * 285 / 60 = 142px.
        vLine.getLayoutParams().height = item.number * DensityUtils.dpToPx(95) / maxNumber;
        // A positive count that rounds to 0, such as 1 against 400 (285 / 400 = 0), is raised to
        // 1px so it stays visible.
        if (item.number > 0&&vLine.getLayoutParams().height == 0) {
            vLine.getLayoutParams().height = 1;
        }
        vLine.setLayoutParams(vLine.getLayoutParams());

        helper.setText(R.id.tvRate, item.content);
        helper.setText(R.id.tvNum, "" + item.number);

        // Position 5 is the centre of eleven columns and gets the neutral grey.
        if (helper.getLayoutPosition() == 5) {
            vLine.setBackgroundColor(Color.parseColor("#A6A6A6"));
        } else {
            if (Constants.enabledFlag.equals("1")){
                // Left positions 0 to 4 index the shades directly, and right positions use 10 -
                // position, so 6 maps to 4 and 10 maps to 0; more than eleven items would give a
                // negative index and throw.
                if (helper.getLayoutPosition() < 5) {
                    vLine.setBackgroundColor(redColors.get(helper.getLayoutPosition()));
                } else {
                    vLine.setBackgroundColor(greenColors.get(10 - helper.getLayoutPosition()));
                }
            }else{
                if (helper.getLayoutPosition() < 5) {
                    vLine.setBackgroundColor(greenColors.get(helper.getLayoutPosition()));
                } else {
                    vLine.setBackgroundColor(redColors.get(10 - helper.getLayoutPosition()));
                }
            }

        }

    }
}
