/*
 * Lists stocks grouped by index name, showing a header with the index name on the first row of
 * each run of equal names. Each row also shows a logo, name, code, price and change percent.
 * Grouping only compares neighbours, so the data must already be ordered so that equal index names
 * sit together. Tapping a row opens StockDetailActivity with the item's code and the value 2.
 */
package com.zallerel.android.adapter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.bumptech.glide.Glide
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.DecimalUtils
import com.selrevan.mvvm.utils.NumberFormatUtils
import com.zallerel.android.activity.StockDetailActivity
import com.zallerel.android.bean.GlobalDownData
import com.zallerel.android.databinding.FragmentGlobalItemBinding

class PriceZSAdapter(context: FragmentActivity) :
    BaseAdapter<FragmentGlobalItemBinding, GlobalDownData.ViewVoListDTO>(context) {

    private fun getIndexName(position: Int): String {
        val indexName = data[position].indexName
        return indexName
    }

    // An item starts a new group when its index name differs from the previous item's
    private fun isFirstInGroup(position: Int): Boolean {
        // For names [A, A, B], positions 0 and 2 start groups. TextUtils.equals also counts two
        // null names as equal.
        return position == 0 || !TextUtils.equals(getIndexName(position), getIndexName(position - 1))
    }

    override fun bindItem(
        v: FragmentGlobalItemBinding,
        item: GlobalDownData.ViewVoListDTO,
        position: Int
    ) {
        if (isFirstInGroup(position)) {
            v.llSticky.visibility = View.VISIBLE
            v.zsName.text = item.indexName
        } else {
            v.llSticky.visibility = View.GONE
        }
        Glide.with(getActivity()).load(item.image).into(v.ivHead)
        v.tvName.text = item.name
        v.tvCode.text = item.code
        v.tvPrice.text = NumberFormatUtils.formatDecimal(item.bigPrice, 2)
        // The change is price minus previous close, with preClose passed as the base, scaled by
        // 100.0 and shown with 2 decimals.
        v.tvRight.text =
            DecimalUtils.formatPercent(item.price - item.preClose.toDouble(), item.preClose.toDouble(), 100.0, 2)
        // The color follows bigPriceSubPreClose rather than the values used for the percent. Zero
        // or positive uses redColor, negative uses greenColor.
        v.tvRight.setTextColor(
            if (DecimalUtils.isNonNegative(item.bigPriceSubPreClose)) Constants.redColor else Constants.greenColor
        )

        v.llHot.setDebouncedClick{
            StockDetailActivity.actionStart(getActivity(),item.code,2)
        }
    }

}
