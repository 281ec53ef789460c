/*
 * Inner grid adapter that PriceGlobAdapter fills with strings. bindItem sets no views, so each
 * cell shows its layout as inflated.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.databinding.ItemPriceWhTopBinding

class PriceGlobItemAdapter(context: FragmentActivity) :
    BaseAdapter<ItemPriceWhTopBinding, String>(context) {

    override fun bindItem(v: ItemPriceWhTopBinding, item: String, position: Int) {

    }


}
