/*
 * Lists privacy entries as tappable rows, each of which opens its href in the in-app web view.
 */
package com.zallerel.android.adapter

import androidx.fragment.app.FragmentActivity

import app.ui.view.setDebouncedClick

import com.selrevan.mvvm.ui.base.BaseAdapter
import com.zallerel.android.activity.WebViewActivity
import com.zallerel.android.bean.SettingBean
import com.zallerel.android.databinding.ItemMineBinding

import java.util.ArrayList

class PrivacyAdapter(context: FragmentActivity, list: ArrayList<SettingBean.List2Bean>) :
    BaseAdapter<ItemMineBinding, SettingBean.List2Bean>(context, list) {
    override fun bindItem(
        v: ItemMineBinding,
        t: SettingBean.List2Bean,
        i: Int
    ) {
        v.tv.text = t.name
        // The click is debounced so that a rapid double tap does not start two web views; the
        // title argument is passed empty.
        v.tv.setDebouncedClick {
            WebViewActivity.actionStart(activity, "", t.href)
        }
    }
}
