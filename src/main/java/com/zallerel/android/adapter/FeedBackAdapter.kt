/*
 * Shows a list of text options with at most one marked: each bind checks the row's checkbox and
 * gives it the blue background only when its index equals selectedPosition, and -1 means no row is
 * marked.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.finance.newsapp.R
import com.zallerel.android.databinding.ItemFeedbackBinding

class FeedBackAdapter(context: FragmentActivity) :
    BaseAdapter<ItemFeedbackBinding, String>(context) {

    //当前选中的position
    private var selectedPosition = -1
    override fun bindItem(v: ItemFeedbackBinding, t: String, i: Int) {
        v.tv.text = t
        if (i == selectedPosition) {
            v.checkBox.isChecked = true
            v.ll.setBackgroundResource(R.drawable.bg_blue_tran_r2)
        } else {
            v.checkBox.isChecked = false
            v.ll.setBackgroundResource(R.drawable.bg_white_stroke_r2)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Only stores the index, so rows show the change the next time they are bound; any index
     * outside the list leaves every row unmarked.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }


}
