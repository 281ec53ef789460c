package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.bean.FeedbackHistoryBean
import com.zallerel.android.databinding.ItemFeedbackHistoryBinding

/**
 * Each history row holds a horizontal image strip, built from its own images list.
 */
class FeedbackHistoryAdapter(context: FragmentActivity) :
    BaseAdapter<ItemFeedbackHistoryBinding, FeedbackHistoryBean.DataBean>(context) {
    override fun bindItem(v: ItemFeedbackHistoryBinding, item: FeedbackHistoryBean.DataBean, i: Int) {
        v.tag.text = item.tag + ""
        v.content.text = item.content + ""
        v.createTime.text = "" + item.create_time

        //初始化子RecyclerView
        v.rvImg.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        // A new inner adapter is made on every bind (none when the list is null), so a recycled row
        // never shows the images of the row it last held.
        v.rvImg.adapter =
            if (item.images == null) null else FeedbackHisInnerAdapter(getActivity(), item.images)
        // A null or empty images list hides the strip instead of leaving a blank gap.
        v.rvImg.visibility =
            if (item.images == null || item.images.isEmpty()) View.GONE else View.VISIBLE
    }
}
