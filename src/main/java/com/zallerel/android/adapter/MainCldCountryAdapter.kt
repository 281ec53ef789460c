/*
 * Binds one row of a list of plain country strings and highlights the row whose index equals
 * selectedIndex.
 */
package com.zallerel.android.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.finance.newsapp.R
import com.zallerel.android.databinding.ItemMainSelCBinding
import java.util.ArrayList

class MainCldCountryAdapter(context: FragmentActivity, datas: ArrayList<String>) :
    BaseAdapter<ItemMainSelCBinding, String>(
        context, datas
    ) {
    /**
     * Starts at 0, so the first row is highlighted before any choice is made; assigning this field
     * does not redraw rows by itself.
     */
    var selectedIndex = 0
    override fun bindItem(
        v: ItemMainSelCBinding, item: String, i: Int
    ) {

        // The selected row gets an app_blue background tint with white text; other rows get a
        // white tint with gray_3 text.
        val selColor: Int =
            if (selectedIndex == i) context.resources.getColor(R.color.app_blue)
            else Color.WHITE
        v.ll0.backgroundTintList = ColorStateList.valueOf(selColor)

        v.tv.text = item
        v.tv.setTextColor(if (selectedIndex == i) Color.WHITE else context.resources.getColor(R.color.gray_3))

    }
}
