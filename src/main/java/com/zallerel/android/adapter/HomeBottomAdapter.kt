/*
 * Binds a price row: the name, then the price formatted by AppUtils.formatPrecision with the
 * item's scale, or "-" when price is null. NumberFormatUtils sets the price text color from price
 * and preClose.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.bean.PriceBean
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.NumberFormatUtils
import com.zallerel.android.databinding.ItemHomeBottomBinding

class HomeBottomAdapter(context: FragmentActivity) :
    BaseAdapter<ItemHomeBottomBinding, PriceBean>(context) {
    override fun bindItem(v: ItemHomeBottomBinding, t: PriceBean, i: Int) {
        v.t.text = t.name
        v.p.text = t.price?.let { AppUtils.formatPrecision(it, t.scale) }?: "-"
        NumberFormatUtils.setTextColors(t.price, t.preClose, v.p)
    }

}
