/*
 * Binds strings into the same item layout as PriceGlobItemAdapter. bindItem sets no views, so each
 * row keeps its inflated defaults.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.databinding.ItemPriceWhTopBinding

class PriceWhTopAdapter(context: FragmentActivity) :
    BaseAdapter<ItemPriceWhTopBinding, String>(context) {
    override fun bindItem(v: ItemPriceWhTopBinding, item: String, position: Int) {

    }
}
