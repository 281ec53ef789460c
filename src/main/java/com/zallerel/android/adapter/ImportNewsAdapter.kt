/*
 * Binds a numbered news row with a one-based rank and the title, and tints the rank by position.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.finance.newsapp.R
import com.zallerel.android.bean.NewsletterListBean.DataDTO
import com.zallerel.android.databinding.ItemNewsBinding

class ImportNewsAdapter(context: FragmentActivity) :
    BaseAdapter<ItemNewsBinding, DataDTO.HotDTO>(context) {
    override fun bindItem(v: ItemNewsBinding, item: DataDTO.HotDTO, i: Int) {
        v.pos.text = "" + (i + 1)
        v.name.text = item.title.toString()
        // Indices 0 to 3 (ranks 1 to 4) get app_blue; index 4 and later (rank 5 onward) get
        // gray_82.
        v.pos.setTextColor(
            if (i > 3) this@ImportNewsAdapter.context.resources
                .getColor(R.color.gray_82) else this@ImportNewsAdapter.context.resources
                .getColor(R.color.app_blue)
        )
    }
}
