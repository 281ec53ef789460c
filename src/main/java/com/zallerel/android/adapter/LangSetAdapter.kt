/*
 * Binds a language choice row that shows the item's name and a mark that is visible only when the
 * item's checked flag is set.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.bean.LangSetBean
import com.zallerel.android.databinding.ItemMarketIndBinding

class LangSetAdapter(context: FragmentActivity) :
    BaseAdapter<ItemMarketIndBinding, LangSetBean.DataBean>(context) {
    override fun bindItem(
        v: ItemMarketIndBinding,
        item: LangSetBean.DataBean,
        i: Int
    ) {
        v.name.text = "" + item.name
        v.sel.visibility = if (item.checked) View.VISIBLE else View.GONE
    }
}
