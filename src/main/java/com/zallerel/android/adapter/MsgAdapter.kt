/*
 * Binds message entries into rows of title, content and creation time, plus an avatar loaded
 * through Glide with a default placeholder. The base adapter is created with a null list, so
 * entries come in later through the base class.
 */
package com.zallerel.android.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.finance.newsapp.R
import com.zallerel.android.bean.MsgBean
import com.zallerel.android.databinding.ItemMsgBinding

class MsgAdapter(context: FragmentActivity) :
    BaseAdapter<ItemMsgBinding, MsgBean.DataBean>(context, null, false) {
    override fun bindItem(v: ItemMsgBinding, item: MsgBean.DataBean, position: Int) {
        v.title.text = item.title
        v.content.text = item.content
        v.time.text = item.create_time
        // The avatar view is hidden when either datas or its avatar is null. The Glide load still
        // starts whenever datas exists.
        v.avatar.visibility =
            if (item.datas == null || item.datas.avatar == null) View.GONE else View.VISIBLE
        if (item.datas != null) {
            Glide.with(getActivity()).load(item.datas.avatar).placeholder(R.drawable.drawable_default)
                .into(v.avatar)
        }
    }
}
