/*
 * Lets the user edit their nickname. The field is prefilled from the locally stored
 * "user_nickname" preference, and the button sends the non-empty text to the view model. A
 * response carrying data saves the new name back to that same preference, broadcasts
 * NICKNAME_SUCCESS and closes the screen.
 */
package com.zallerel.android.activity

import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.ActivityNicknameBinding
import com.zallerel.android.model.EditInfoVM
import app.event.EventMessage
import app.event.EventType

class NicknameActivity : BaseActivity<EditInfoVM, ActivityNicknameBinding>() {
    override fun initClick() {
        v.btn.setDebouncedClick {
            val value = v.et.text.toString()
            // Only a fully empty field is rejected, so text made only of spaces still goes to the
            // view model.
            if (value.isEmpty()) {
                ToastUtils.showShortToast(translate("请输入昵称"))
            } else {
                vm.updateNickname(value)
            }
        }
    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("修改昵称")
        v.et.setText(PreferenceUtils.getString("user_nickname", ""))
    }

    override fun initVM() {
        vm.editInfo.observe(this) {
            it.data?.let { data ->
                ToastUtils.showShortToast(it.getMsgTip())
                PreferenceUtils.putValue("user_nickname", data.nickname)
                App.postEvent(EventMessage(EventType.NICKNAME_SUCCESS))
                finish()
            }
        }
    }
}
