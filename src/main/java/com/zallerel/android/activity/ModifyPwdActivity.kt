/*
 * Password change screen: the debounced button reads the old and new password fields, shows a
 * toast and stops if either is empty, and otherwise passes both to the view model. The success
 * observer toasts the returned message and closes the screen.
 */
package com.zallerel.android.activity

import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.ActivityModifyPwdBinding
import com.zallerel.android.model.ModifyPwdVM

class ModifyPwdActivity : BaseActivity<ModifyPwdVM, ActivityModifyPwdBinding>() {
    override fun initVM() {
        vm.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            finish()
        }
    }

    override fun initData() {
        v.bar.tvBarTitle.text = translate("修改密码")
    }

    override fun initClick() {
        v.btn.setDebouncedClick {
            val old = v.etOld.text.toString()
            val pwd = v.etPwd.text.toString()
            // Only emptiness is checked, old password first, so a single tap shows at most one
            // toast.
            if (old.isEmpty()) {
                ToastUtils.showShortToast(translate("请输入旧密码"))
                return@setDebouncedClick
            }
            if (pwd.isEmpty()) {
                ToastUtils.showShortToast(translate("请输入密码"))
                return@setDebouncedClick
            }
            vm.changePassword(old, pwd)
        }
    }

}
