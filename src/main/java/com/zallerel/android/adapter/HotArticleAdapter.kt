/*
 * Binds one row of a hot-articles list with a one-based rank, the title, and a badge shown only on
 * the first three rows, each with its own icon.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.finance.newsapp.R
import com.zallerel.android.bean.SearchBean
import com.zallerel.android.databinding.ItemHotArticleBinding

class HotArticleAdapter(context: FragmentActivity) :
    BaseAdapter<ItemHotArticleBinding, SearchBean.DataDTO.ArticleDTO>(context) {

    override fun bindItem(
        v: ItemHotArticleBinding, item: SearchBean.DataDTO.ArticleDTO, i: Int
    ) {

        v.index.text = "" + (i + 1)
        v.title.text = item.title
        // From index 3 on, the badge is hidden, so the when below sets no icon for those rows.
        v.bq.visibility = if (i < 3) View.VISIBLE else View.GONE

        when (i) {
            0 -> v.bq.setImageResource(R.mipmap.icon_bao)
            1 -> v.bq.setImageResource(R.mipmap.icon_fei)
            2 -> v.bq.setImageResource(R.mipmap.icon_re)
            else -> {}
        }
    }
}
