/*
 * Binds one quote row per PriceBean, showing name, code, last price, change and percentage change
 * against the previous close. The sign prefix and the badge tint both come from the single isUp
 * comparison. The numeric fields fall back to dashes when price is null.
 */
package com.zallerel.android.adapter

import android.content.res.ColorStateList

import androidx.fragment.app.FragmentActivity

import com.selrevan.mvvm.bean.PriceBean
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.DecimalUtils
import com.selrevan.mvvm.utils.NumberFormatUtils
import com.zallerel.android.databinding.ItemPriceZxBinding

class PriceZxAdapter(context: FragmentActivity) :
    BaseAdapter<ItemPriceZxBinding, PriceBean>(context) {

    override fun bindItem(
        v: ItemPriceZxBinding,
        item: PriceBean,
        i: Int
    ) {
        // This is computed before the null check, so the badge tint below is still chosen when
        // price is null.
        val isUp = DecimalUtils.isAtLeast(item.price, item.preClose)
        v.tvName.text = item.name
        v.tvCode.text = item.code
        item.price?.let {
            v.tvPrice.text = NumberFormatUtils.formatDecimal(it, item.scale)
            v.tvRight.text = DecimalUtils.formatRatioPercent(
                item.price.subtract(item.preClose),
                item.preClose, 100.0, 2
            )
            v.tvRate.text =
                NumberFormatUtils.formatWithPrefixUnit(
                    if (isUp) "+" else "",
                    item.price.subtract(item.preClose),
                    item.scale
                )
        } ?: run {
            // The dashes keep a recycled row from showing the previous item's numbers.
            v.tvPrice.text = "-"
            v.tvRight.text = "-"
            v.tvRate.text = "-"
        }
        NumberFormatUtils.setTextColors(item.price, item.preClose, v.tvPrice, v.tvRate)
        v.tvRight.backgroundTintList =
            ColorStateList.valueOf(if (isUp) Constants.redColor else Constants.greenColor)
    }

}
