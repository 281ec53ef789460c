/*
 * Binds a phone number through an image captcha and a verification code. Tapping sendCode checks
 * the phone field, requests a captcha and opens ImageCodeDialog. The captcha observer stores the
 * captcha id and shows the decoded picture, and submitting the typed code sends the phone, the
 * captcha id and that code through vm.sendCode. successData then either starts the sendCode
 * countdown (apiIndex 1) or, after vm.setMobile from verifyAndBind, saves the number and closes
 * the screen. onDestroy cancels the countdown.
 */
package com.zallerel.android.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.CountDownHelper
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.databinding.ActivityBindPhoneBinding
import com.zallerel.android.dialog.ImageCodeDialog
import com.zallerel.android.model.BindPhoneVM
import java.io.ByteArrayInputStream

class BindPhoneActivity : BaseActivity<BindPhoneVM, ActivityBindPhoneBinding>() {
    private lateinit var imgCodeDialog: ImageCodeDialog
    /**
     * Overwritten by each captcha response and sent with the next sendCode request. It is empty
     * until the first captcha arrives.
     */
    private var captchaId: String = ""
    /**
     * Holds the code typed into the image-code dialog, which is passed to vm.sendCode as its third
     * argument.
     */
    private var smsCode: String = ""

    override fun initVM() {
        vm.captchaData.observe(this) {
            it.data?.let { data ->
                captchaId = data.id
                if (it.data.url.isNotEmpty()) {
                    // The url field carries Base64 image bytes, decoded with NO_WRAP (no line
                    // breaks), rather than an address.
                    val byteArray = android.util.Base64.decode(
                        it.data.url.toString(),
                        android.util.Base64.NO_WRAP
                    )
                    val inputStream = ByteArrayInputStream(byteArray)
                    val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)

                    imgCodeDialog.setCodeImage(bitmap)
                }
            }
        }

        vm.successData.observe(this) { response: HttpResponse ->
            ToastUtils.showShortToast(response.getMsgTip())
            // apiIndex tells the two responses apart. A value of 1 means the send-code call
            // succeeded, and any other value is handled as the bind call.
            if (response.apiIndex == 1) {
                CountDownHelper.startCountDown(v.sendCode)
            } else {
                // Reads the field when the response arrives, so a number edited after submitting
                // would be the one saved.
                PreferenceUtils.putValue("user_mobile", v.etPhone.text.toString())
                finish()
            }
        }

    }


    override fun initClick() {
        v.ivClose.setDebouncedClick {
            v.etPhone.setText("")
        }
        v.sendCode.setDebouncedClick {
            showCaptchaDialog()
        }
        v.tvBtn.setDebouncedClick {
            verifyAndBind()
        }
    }

    override fun initData() {
        v.bar.tvBarTitle.setText(translate("绑定手机号"))
        imgCodeDialog = ImageCodeDialog(mContext,  object: ImageCodeDialog.ImageCodeListener{
            override fun onSubmit(code: String) {
                smsCode = code
                submitBindPhone()
            }

            override fun onRefresh() {
                // Passes true for a refresh, while the first opening in showCaptchaDialog passes
                // false.
                vm.getCaptcha(true)
            }

        })
    }


    private fun showCaptchaDialog() {
        AppUtils.hideKeyboard(v.etPhone)
        if (v.etPhone.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }
        vm.getCaptcha(false)
        imgCodeDialog.show()
    }

    private fun submitBindPhone() {
        vm.sendCode(v.etPhone.text.toString(), captchaId, smsCode)
    }

    private fun verifyAndBind() {
        AppUtils.hideKeyboard(v.etPhone)
        if (v.etPhone.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }
        if (v.etCode.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入验证码"))
            return
        }
        vm.setMobile(v.etPhone.text.toString(), v.etCode.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any countdown started on sendCode once the screen is destroyed.
        CountDownHelper.cancelCountDown()
    }
}
