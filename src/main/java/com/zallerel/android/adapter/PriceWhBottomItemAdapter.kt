/*
 * Row adapter for the nested vertical lists built by PriceWhBottomAdapter. bindItem sets no views,
 * so each row shows its layout as inflated.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.databinding.ItemPriceWhBottomItemBinding

class PriceWhBottomItemAdapter(context: FragmentActivity) :
    BaseAdapter<ItemPriceWhBottomItemBinding, String>(context) {
    override fun bindItem(v: ItemPriceWhBottomItemBinding, item: String, position: Int) {

    }
}
