/*
 * Shows the settings list: initData sets up a vertical RecyclerView with a SettingAdapter and asks
 * SettingVM to fetch the settings, and initVM passes each SettingBean the view model emits to
 * onSettingsLoaded. That method updates the fetched items with locally stored switch states before
 * it hands the list to the adapter. Events also reach the screen: one opens a text-size dialog
 * that is created on first use, and another redraws the list.
 */
package com.zallerel.android.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.MinorLockManager
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.adapter.SettingAdapter
import com.zallerel.android.bean.SettingBean
import com.zallerel.android.databinding.ActivitySettingBinding
import com.zallerel.android.dialog.PreferenceSettingsDialog
import com.zallerel.android.model.SettingVM
import app.event.EventMessage
import app.event.EventType

class SettingActivity : BaseActivity<SettingVM,ActivitySettingBinding>() {

    lateinit var adapter: SettingAdapter
    private var textSizeDialog: PreferenceSettingsDialog? = null
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.type) {
            EventType.SET_TEXT_SIZE -> {
                // The dialog is built on the first event and the same instance is shown on later
                // ones.
                textSizeDialog = textSizeDialog ?: PreferenceSettingsDialog(mContext)
                textSizeDialog?.show()
            }

            EventType.SET_MINOR_MODE -> {
                // Redraws every row after the minor-mode event.
                adapter.notifyDataSetChanged()
            }

            else -> {}
        }

    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("设置")
        v.rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = SettingAdapter(mContext)
        v.rv.adapter = adapter
        vm.fetchSettings()
    }

    override fun initClick() {

    }

    override fun initVM() {
        vm.settingBean.observe(this, Observer {
            onSettingsLoaded(it)
        })
    }

    /**
     * Does nothing when data is null, so the adapter keeps its current contents.
     */
    private fun onSettingsLoaded(it: SettingBean) {
        val data: ArrayList<SettingBean.DataBean>? = it.data
        if (data != null) {
            // In each group only the first item whose href reads "Always bright" takes its switch
            // from the stored "mode_light" flag, which defaults to false; break leaves only the
            // inner loop, so later groups are still checked.
            for (bean in data) {
                for (b in bean.list) {
                    if ("Always bright" == b.href.toString() + "") {
                        b.switchOn = PreferenceUtils.getValue("mode_light", false) as Boolean
                        break
                    }
                }
            }
            if (data.isNotEmpty()) {
                // Only the last item of the last group is checked; if its key is "is_underage", it
                // is relabelled and its value is saved as "mode_minor", so a value of 1 stores
                // true and starts the MinorLockManager task, while any other value stores false.
                var lastModeList: MutableList<SettingBean.DataBean.ListBean> = data.get(data.size - 1).list
                if (lastModeList.isNotEmpty()) {
                    var lastList = lastModeList.get(lastModeList.size - 1)
                    var itemBean = lastList.item
                    if (itemBean != null) {
                        if(itemBean.key.equals("is_underage")){
                            lastList.href = "Minor mode"
                            var b = itemBean.value==1
                            PreferenceUtils.putValue("mode_minor", b)
                            if (b) MinorLockManager.getInstance().startTask()
                        }
                    }
                }
            }
            adapter.replaceData(data)
        }
    }
}
