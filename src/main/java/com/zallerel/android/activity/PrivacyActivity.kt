/*
 * Shows the privacy settings list passed in by the launching screen under the "list" extra, in a
 * vertical RecyclerView backed by PrivacyAdapter; the screen has no clicks or observers of its
 * own.
 */
package com.zallerel.android.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.adapter.PrivacyAdapter
import com.zallerel.android.bean.SettingBean
import com.zallerel.android.databinding.ActivityPrivacyBinding

class PrivacyActivity : BaseActivity<BaseViewModel2, ActivityPrivacyBinding>() {
    lateinit var adapter1: PrivacyAdapter
    override fun initClick() {
    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("隐私管理")
        val list: ArrayList<SettingBean.List2Bean> =
            intent.getSerializableExtra("list") as ArrayList<SettingBean.List2Bean>
        // With an empty list the RecyclerView gets no adapter and adapter1 stays uninitialized, so
        // any read of it then throws.
        if (list.isEmpty()) return
        v.rv1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter1 = PrivacyAdapter(mContext, list)
        v.rv1.adapter = adapter1
    }

    override fun initVM() {

    }
}
