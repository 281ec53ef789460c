/*
 * Password screen shown while minor mode is locked, either for the night window or after the
 * usage-time limit, as the minor_lock_night extra says. The lock view passes typed input to
 * verifyPwd, which hashes it for MinorVM. A success on successData clears minor_lock_in and resets
 * the time count. It then turns minor mode off for a night lock, or restarts the timer otherwise,
 * and finishes.
 */
package com.zallerel.android.activity

import crypto.CryptoUtils
import android.text.Html
import android.view.KeyEvent
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.MinorLockManager
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.ActivityMinorLockBinding
import com.zallerel.android.model.MinorVM
import app.event.EventMessage
import app.event.EventType

/**
 * 未成年模式锁定（夜间锁定或时间锁） 输入密码页面
 */
class MinorLockActivity : BaseActivity<MinorVM, ActivityMinorLockBinding>() {
    /**
     * Set once in initVM and read again by the success observer, so the text shown and the action
     * taken on unlock always match.
     */
    var isNight = false

    override fun initClick() {
        v.tvForgot.setDebouncedClick {
            // The activity's own intent, with its existing extras, is marked and handed on to the
            // forgot-password screen.
            intent.putExtra("minor_forgot_pwd",true)
            NavigationHelper.startActivity<ForgotPwdActivity>(mContext,intent)
        }
    }

    override fun initData() {
        PreferenceUtils.putValue("minor_lock_in",true)
    }

    override fun initVM() {
        isNight = intent.getBooleanExtra("minor_lock_night",false)

        if (isNight){
            v.tvTitle.text = translate("夜间锁定")
            v.tvContent.text = Html.fromHtml(translate("每日晚22时至次日早6时期间无法使用财经日历"))
        }else{
            v.tvTitle.text = translate("输入时间锁密码")
            v.tvContent.text = translate("你已使用40分钟根据未成年人模式规则")
        }
        v.numTxt.setLockListener { verifyPwd(it) }

        vm.successData.observe(this){
            ToastUtils.showShortToast(it.getMsgTip())
            PreferenceUtils.putValue("minor_lock_in",false)
            MinorLockManager.getInstance().saveTimeCount(true)
            if (isNight) {
                PreferenceUtils.putValue("mode_minor",false)
                App.postEvent(EventMessage(EventType.SET_MINOR_MODE))
            }else{
                MinorLockManager.getInstance().startTask()
            }
            finish()
        }
    }

    /**
     * Returns false for every key without calling the superclass, so default key handling such as
     * back does not run from here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    private fun verifyPwd(pwd: String) {
        val bgTpwd: String = CryptoUtils.encrypt(pwd, "MD5")
        vm.verifyUnderagePwd(bgTpwd)
    }



}
