/*
 * Binds a list of label strings into rows, hiding the divider under the last row and showing a
 * version label with a dot only on the row at position 5. Version is read at bind time, so a new
 * value shows after rows rebind.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.EmptyChecker
import com.zallerel.android.databinding.ItemMineBinding

class MineAdapter(context: FragmentActivity, list: ArrayList<String>) :
    BaseAdapter<ItemMineBinding, String>(context, list) {

    var version: String? = ""


    override fun bindItem(v: ItemMineBinding, item: String, position: Int) {
        v.tv.text = item
        v.line.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
        if (position == 5) {
            // A null or empty version falls back to the fixed label and hides the dot.
            v.version.text = if (EmptyChecker.isEmpty(version)) "V1.0.4" else "V$version"
            v.dot.visibility = if (EmptyChecker.isEmpty(version)) View.GONE else View.VISIBLE
        } else {
            v.version.text = ""
            v.dot.visibility = View.GONE
        }
    }

}
