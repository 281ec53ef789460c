/*
 * Shows expandable sections, each with a title bar and a content area holding a three-column
 * nested grid of strings2 entries. setEventListener, setExpanded and setItems must all run before
 * the first bind, because bindItem reads all three lateinit fields. Title taps report the row
 * position to the listener.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.databinding.ItemPriceWhBottomBinding

class PriceGlobAdapter(context: FragmentActivity) :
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
        // The bools entry at this row's index decides visibility, so bools needs at least one
        // entry per row or this throws.
        v.contentLayout.visibility = if (bools[position]) View.VISIBLE else View.GONE
        v.rvItem.layoutManager = GridLayoutManager(getActivity(), 3)
        // A new inner adapter and layout manager are created on every bind, and every row is
        // filled with the same strings2 list.
        val itemAdapter = PriceGlobItemAdapter(getActivity()!!)
        v.rvItem.adapter = itemAdapter
        v.rvItem.isNestedScrollingEnabled = false
        v.rvItem.isFocusableInTouchMode = false
        itemAdapter.replaceData(strings2)
        v.titleLayout.setOnClickListener {
            eventListener.click(position)
        }
    }

    interface ClickListener {
        fun click(position: Int)
    }

}
