/*
 * Binds a tab from navigation data: its name, an icon loaded with Glide and a text color. The row
 * at selectedIndex uses the selected icon and color.
 */
package com.zallerel.android.adapter

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.bean.InitBean
import com.zallerel.android.databinding.ItemMainTabBinding
import java.util.ArrayList

class MainTabAdapter(
    context: FragmentActivity,
    datas: ArrayList<InitBean.DataBean.Navigation>
) : BaseAdapter<ItemMainTabBinding, InitBean.DataBean.Navigation>(
    context, datas
) {
    /**
     * -1 matches no index, so no tab is drawn as selected until the caller sets this field.
     */
    var selectedIndex = -1
    override fun bindItem(
        v: ItemMainTabBinding,
        item: InitBean.DataBean.Navigation,
        i: Int
    ) {
        try {
            v.tvTab.text = "" + item.name
            if (selectedIndex == i) {
                Glide.with(context).load(item.sel_icon).into(v.ivTab)
                // Color.parseColor throws on a malformed color string. The catch below swallows
                // that exception, leaving the name and icon already set.
                v.tvTab.setTextColor(Color.parseColor(item.sel_color))
            } else {
                Glide.with(context).load(item.icon).into(v.ivTab)
                v.tvTab.setTextColor(Color.parseColor(item.color))
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
