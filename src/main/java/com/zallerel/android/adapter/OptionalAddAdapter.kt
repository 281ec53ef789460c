/*
 * Lists price items and shows either an add control or an added label with a delete control,
 * depending on whether the item's code is a key in addedCodes. Taps are forwarded to the
 * AddListener by position. Visibility is set only in bindItem, so the owner must rebind rows after
 * changing addedCodes.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.bean.PriceBean
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.databinding.ItemOptionalAddBinding

class OptionalAddAdapter(context: FragmentActivity, val listener: AddListener) :
    BaseAdapter<ItemOptionalAddBinding, PriceBean>(context) {

    var enabled = false
    /**
     * Keyed by item code; only the keys are read here.
     */
    val addedCodes = HashMap<String, String>()


    override fun bindItem(v: ItemOptionalAddBinding, item: PriceBean, position: Int) {
        v.tv.text = item.name
        v.tvAdded.visibility =
            if (addedCodes.containsKey(item.code)) View.VISIBLE else View.GONE
        v.ivDel.visibility =
            if (addedCodes.containsKey(item.code)) View.VISIBLE else View.GONE
        v.ivAdd.visibility =
            if (addedCodes.containsKey(item.code)) View.GONE else View.VISIBLE
        // Both handlers capture the position from the last bind, so a tap reports the row index as
        // it was then.
        v.ivAdd.setDebouncedClick{
            listener.add(position)
        }
        v.ivDel.setDebouncedClick{
            listener.onRemove(position)
        }

    }

    interface AddListener{
        fun add(position: Int)
        fun onRemove(position: Int)
    }

}
