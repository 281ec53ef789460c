/*
 * Renders collapsible sections whose content area holds a vertical list of the shared strings2
 * entries, bound by PriceWhBottomItemAdapter. setEventListener, setExpanded and setItems must all
 * run before the first bind, since bindItem reads all three lateinit fields. It matches
 * PriceGlobAdapter except that the nested layout is a vertical list instead of a three-column
 * grid.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.databinding.ItemPriceWhBottomBinding

class PriceWhBottomAdapter(context: FragmentActivity) :
    BaseAdapter<ItemPriceWhBottomBinding, String>(context) {

    private lateinit var eventListener: ClickListener
    fun setEventListener(l: ClickListener) {
        this.eventListener = l
    }

    private lateinit var bools: List<Boolean>
    fun setExpanded(bools: List<Boolean>) {
        this.bools = bools
        this.notifyDataSetChanged()
    }

    private lateinit var strings2: List<String>
    fun setItems(strings2: List<String>) {
        this.strings2 = strings2
        this.notifyDataSetChanged()
    }

    override fun bindItem(v: ItemPriceWhBottomBinding, item: String, position: Int) {
        // For example, with bools = [true, false], row 0 shows its content and row 1 is collapsed.
        v.contentLayout.visibility = if (bools[position]) View.VISIBLE else View.GONE
        v.rvItem.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        val itemAdapter = PriceWhBottomItemAdapter(getActivity()!!)
        v.rvItem.adapter = itemAdapter
        v.rvItem.isNestedScrollingEnabled = false
        v.rvItem.isFocusableInTouchMode = false
        itemAdapter.replaceData(strings2)
        // The tap only reports the position. Expansion changes only when the owner calls
        // setExpanded, which rebinds every row.
        v.titleLayout.setOnClickListener {
            eventListener.click(position)
        }
    }

    interface ClickListener {
        fun click(position: Int)
    }

}
