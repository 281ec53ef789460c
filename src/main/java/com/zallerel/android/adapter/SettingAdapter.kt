/*
 * Renders settings sections, where each row holds its own nested vertical list of entries drawn by
 * SettingInnerAdapter.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.bean.SettingBean
import com.zallerel.android.databinding.ItemSettingBinding

class SettingAdapter(context: FragmentActivity) :
    BaseAdapter<ItemSettingBinding, SettingBean.DataBean>(context) {
    override fun bindItem(
        v: ItemSettingBinding,
        item: SettingBean.DataBean,
        i: Int
    ) {
        v.title.text = "${item.title}"
        // A fresh layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous section's entries.
        v.inRv.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        v.inRv.adapter =
            SettingInnerAdapter(activity, item.list)
    }


}
