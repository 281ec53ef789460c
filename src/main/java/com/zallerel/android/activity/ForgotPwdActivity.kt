/*
 * Both resets share one screen. The minor flag read from the intent picks the code type, the
 * 4-character rule, MD5 hashing and which reset call runs. The flow is: load an image code, send
 * the SMS code with the phone, captchaId and image code, then submit the SMS code and the
 * twice-typed password. successData decides what follows: a code send starts the resend countdown,
 * and a reset closes the screen. onDestroy cancels that countdown.
 */
package com.zallerel.android.activity

import android.graphics.BitmapFactory
import android.util.Base64
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.CountDownHelper
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.ActivityForgotPwdBinding
import com.zallerel.android.model.ForgotPwdVM
import crypto.CryptoUtils
import java.io.ByteArrayInputStream

/**
 * 忘记密码: resets the login password, or with the extra minor_forgot_pwd (MinorLockActivity,
 * MinorModeSetActivity) the youth-mode password, by phone, image code and SMS code.
 */
class ForgotPwdActivity : BaseActivity<ForgotPwdVM, ActivityForgotPwdBinding>() {
    private var minor = false
    /**
     * Id of the image code on screen; it goes with the send request and changes with each new
     * image.
     */
    private var captchaId = ""

    override fun initData() {
        minor = intent.getBooleanExtra("minor_forgot_pwd", false)
        v.bar.tvBarTitle.text = translate("忘记密码")
        AppUtils.setAlphanumericInput(v.etImgCode)
        // The first image code loads on open; a tap on the image asks for another.
        vm.fetchCaptcha(false)
    }

    override fun initClick() {
        v.ivClose.setDebouncedClick {
            v.etPhone.setText("")
        }
        v.ivCode.setDebouncedClick {
            vm.fetchCaptcha(true)
        }
        // Phone and image code must both be filled before the send; submit checks the SMS code
        // later.
        v.sendCode.setDebouncedClick {
            AppUtils.hideKeyboard(v.etPhone)
            if (v.etPhone.text.toString().isEmpty()) {
                ToastUtils.showShortToast(translate("请输入手机号"))
                return@setDebouncedClick
            }
            if (v.etImgCode.text.toString().isEmpty()) {
                ToastUtils.showShortToast(translate("请输入图形验证码"))
                return@setDebouncedClick
            }
            // The youth-mode reset asks for its SMS code with a different type from the login
            // reset.
            vm.sendCode(if (minor) "5" else "4", v.etPhone.text.toString(), captchaId, v.etImgCode.text.toString())
        }
        v.tvRegister.setDebouncedClick {
            submit()
        }
    }

    private fun submit() {
        AppUtils.hideKeyboard(v.etPhone)
        val pwd = v.etPwd.text.toString()
        val pwdRe = v.etPwdRe.text.toString()
        // The checks run in this order and stop at the first failure, each with its own toast.
        if (v.etPhone.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }
        if (v.etCode.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入验证码"))
            return
        }
        // The youth-mode password must be exactly 4 characters, so 123 and 12345 both fail. This
        // check comes before the empty check, so an empty one gets this message too.
        if (minor && pwd.length != 4) {
            ToastUtils.showShortToast(translate("请输入4位数字密码"))
            return
        }
        if (pwd.isEmpty()) {
            ToastUtils.showShortToast(translate("请输入密码"))
            return
        }
        if (pwdRe.isEmpty()) {
            ToastUtils.showShortToast(translate("请再次输入密码"))
            return
        }
        // Compared only once both fields are filled.
        if (pwd != pwdRe) {
            ToastUtils.showShortToast(translate("密码输入不一致，请重新输入"))
            return
        }
        if (minor) {
            // the youth-mode password travels as MD5, as MinorModeSetActivity sets it
            vm.resetUnderagePassword(
                v.etPhone.text.toString(), CryptoUtils.encrypt(pwd, "MD5"),
                CryptoUtils.encrypt(pwdRe, "MD5"), v.etCode.text.toString()
            )
        } else {
            // The login reset sends both passwords as typed.
            vm.resetPassword(v.etPhone.text.toString(), pwd, pwdRe, v.etCode.text.toString())
        }
    }

    override fun initVM() {
        vm.getCaptchaData().observe(this) {
            it.data?.let { data ->
                captchaId = data.id
                if (data.url.isNotEmpty()) {
                    // url holds the image as Base64 without line breaks. An empty url keeps the
                    // old image, but captchaId still takes the new id.
                    val bytes = Base64.decode(data.url, Base64.NO_WRAP)
                    v.ivCode.setImageBitmap(BitmapFactory.decodeStream(ByteArrayInputStream(bytes)))
                }
            }
        }
        vm.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            // 1 is the SMS send (the resend countdown), 2 the reset (done: back to the caller)
            if (it.apiIndex == 1) {
                CountDownHelper.startCountDown(v.sendCode)
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown that sendCode started, once the screen is gone.
        CountDownHelper.cancelCountDown()
    }
}
