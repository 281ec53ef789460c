/*
 * Switches minor mode on or off behind a four-character password, with the direction fixed by the
 * mode_minor preference read in initVM. When the mode is off, the screen asks for the password
 * twice and sends both hashes to setUnderagePwd. When it is on, it asks once and sends the hash to
 * closeUnderageMode. A success on successData flips mode_minor, starts or cancels the lock timer
 * and posts SET_MINOR_MODE, and that same event, received in handleEvent, finishes this screen.
 */
package com.zallerel.android.activity

import crypto.CryptoUtils
import android.view.View
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.MinorLockManager
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.ActivityMinorModeSetBinding
import com.zallerel.android.model.MinorVM
import app.event.EventMessage
import app.event.EventType

class MinorModeSetActivity : BaseActivity<MinorVM,ActivityMinorModeSetBinding>() {
    /**
     * Copy of mode_minor taken in initVM. The click handler and the success observer both branch
     * on it, so they act on the state shown when the screen opened.
     */
    private var night = false

    override fun initClick() {

        v.tv.setDebouncedClick {
            if (night){
                // Length is the only check here: "12ab" passes, and "123" gets the toast.
                if (v.etPwd.text.toString().length !=4){
                    ToastUtils.showShortToast(translate("请输入4位数字密码"))
                    return@setDebouncedClick
                }
                val oldTpwd: String = CryptoUtils.encrypt(v.etPwd.text.toString(), "MD5")
                vm.closeUnderageMode(oldTpwd)
            }else{
                if (v.etPwd.text.toString().length !=4){
                    ToastUtils.showShortToast(translate("请输入4位数字密码"))
                    return@setDebouncedClick
                }
                if (v.etPwdRe.text.toString().isEmpty()){
                    ToastUtils.showShortToast(translate("请再次输入密码"))
                    return@setDebouncedClick
                }
                // For example, "1234" and "1243" stop here, so setUnderagePwd only receives
                // passwords that matched as typed.
                if ( v.etPwd.text.toString() != v.etPwdRe.text.toString() ){
                    ToastUtils.showShortToast(translate("密码输入不一致，请重新输入"))
                    return@setDebouncedClick
                }
                val Tpwd: String = CryptoUtils.encrypt(v.etPwd.text.toString(), "MD5")
                val rTpwd: String = CryptoUtils.encrypt(v.etPwdRe.text.toString(), "MD5")
                vm.setUnderagePwd(Tpwd,rTpwd)
            }

        }

        v.tvForgot.setDebouncedClick {
            intent.putExtra("minor_forgot_pwd",true)
            NavigationHelper.startActivity<ForgotPwdActivity>(mContext,intent)
        }

    }

    override fun initData() {

    }

    override fun initVM() {
        night = PreferenceUtils.getValue("mode_minor", false) as Boolean

        if (night){
            v.bar.tvBarTitle.text = translate("关闭模式")
            v.etPwdRe.visibility = View.GONE
            v.line.visibility = View.GONE
            v.tvForgot.visibility = View.VISIBLE
            v.etPwd.hint = translate("请输入密码")
        }else{
            v.bar.tvBarTitle.text = translate("设置密码")
            v.etPwdRe.visibility = View.VISIBLE
            v.line.visibility = View.VISIBLE
            v.tvForgot.visibility = View.GONE
            v.etPwd.hint = translate("请输入4位数字密码")
        }

        vm.successData.observe(this){
            ToastUtils.showShortToast(it.getMsgTip())
            if (night){
                PreferenceUtils.putValue("mode_minor",false)
                MinorLockManager.getInstance().cancelTask()
            }else{
                PreferenceUtils.putValue("mode_minor",true)
                MinorLockManager.getInstance().saveTimeCount(true)
                MinorLockManager.getInstance().startTask()
            }
            // Posted after the preference write so listeners that re-read mode_minor see the new
            // value; handleEvent below then closes this screen.
            App.postEvent(EventMessage(EventType.SET_MINOR_MODE))

        }


    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.type == EventType.SET_MINOR_MODE){
            finish()
        }
    }



}
