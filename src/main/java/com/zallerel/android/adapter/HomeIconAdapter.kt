/*
 * Shows navigation icons, each loaded through AppUtils.loadImageCached from the item's icon URL
 * into the row's image view.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.utils.AppUtils
import com.zallerel.android.activity.ZhiboActivity
import com.zallerel.android.bean.NewsletterIndexBean
import com.zallerel.android.databinding.ItemHomeIconBinding

class HomeIconAdapter(context: FragmentActivity) :
    BaseAdapter<ItemHomeIconBinding, NewsletterIndexBean.DataDTO.NavDTO>(context) {
    override fun bindItem(v: ItemHomeIconBinding, item: NewsletterIndexBean.DataDTO.NavDTO, i: Int) {
        AppUtils.loadImageCached(getActivity(), item.icon, v.img)
        // The listener is registered again on every bind. The lambda ignores both arguments, so it
        // starts ZhiboActivity the same way whichever item sets it off.
        setOnItemClickListener { _, _ ->
            ZhiboActivity.actionStart(getActivity())
        }
    }
}
