/*
 * Shows whether minor mode is on, from the mode_minor preference, and opens the settings screen
 * where it is switched. The button label is set in initVM and refreshed in handleEvent on each
 * SET_MINOR_MODE event, so it follows changes made on other screens.
 */
package com.zallerel.android.activity

import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.databinding.ActivityMinorModeBinding
import app.ui.view.setDebouncedClick
import app.event.EventMessage
import app.event.EventType

/**
 * 未成年模式 显示开启状态 并进入设置页面
 */

class MinorModeActivity : BaseActivity<BaseViewModel2,ActivityMinorModeBinding>(){
    private var night = false

    override fun handleEvent(msg: EventMessage) {
        if (msg.type == EventType.SET_MINOR_MODE){
            // Re-reads the preference rather than the event, since the senders store mode_minor
            // before posting.
            night = PreferenceUtils.getValue("mode_minor", false) as Boolean
            v.tv.text = translate(if (night) "关闭未成年模式" else "开启未成年模式")
        }
    }

    override fun initClick() {
        v.tv.setDebouncedClick {
            NavigationHelper.startActivity<MinorModeSetActivity>(mContext)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        v.bar.tvBarTitle.text = translate("未成年模式")
        night = PreferenceUtils.getValue("mode_minor", false) as Boolean
        v.tv.text = translate(if (night) "关闭未成年模式" else "开启未成年模式")
    }
}
