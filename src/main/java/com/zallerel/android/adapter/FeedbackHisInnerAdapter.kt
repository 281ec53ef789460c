/*
 * Shows a fixed list of image URLs as thumbnails, loaded through Glide with a placeholder until
 * each one arrives; tapping a thumbnail opens ImageActivity for that URL and passes the tapped
 * view.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.ui.main.ImageActivity
import com.finance.newsapp.R
import com.zallerel.android.databinding.ItemFeedbackHisImageBinding
import app.ui.view.setDebouncedClick

class FeedbackHisInnerAdapter(context: FragmentActivity, list: ArrayList<String>) :
    BaseAdapter<ItemFeedbackHisImageBinding, String>(context, list, false) {
    override fun bindItem(v: ItemFeedbackHisImageBinding, item: String, i: Int) {
        Glide.with(getActivity())
            .load(item)
            .placeholder(R.drawable.drawable_default)
            .into(v.ivItemAddImage)

        // The click handler is set again on each bind, so a recycled view opens the URL it now
        // shows.
        v.ivItemAddImage.setDebouncedClick {
            ImageActivity.start(getActivity(), v.ivItemAddImage, item, true)
        }
    }


}
