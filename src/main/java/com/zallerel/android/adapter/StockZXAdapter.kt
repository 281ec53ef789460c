/*
 * Binds news-style rows showing the title, source and push time of each content item.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity

import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.bean.StockZXBean
import com.zallerel.android.databinding.ItemStockZxFragmentBinding

class StockZXAdapter(context: FragmentActivity) :
    BaseAdapter<ItemStockZxFragmentBinding, StockZXBean.DataBean.ContentBean>(context) {

    override fun bindItem(
        v: ItemStockZxFragmentBinding,
        item: StockZXBean.DataBean.ContentBean,
        i: Int
    ) {
        // String templates render a null field as the text "null" rather than leaving the view
        // empty.
        v.title.text = "${item.title}"
        v.source.text = "${item.source}"
        v.pushTime.text = "${item.pushTime}"
    }

}
