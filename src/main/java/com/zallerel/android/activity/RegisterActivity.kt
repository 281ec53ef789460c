/*
 * Drives phone registration in two stages. Tapping send-code checks the agreement box and phone,
 * requests a captcha and opens ImageCodeDialog; the captcha observer stores the id and shows the
 * decoded image. Submitting the typed code triggers the SMS request, whose success starts the
 * send-code countdown. Tapping register validates every field and calls vm.register, whose result
 * saves the user, broadcasts LOGIN_SUCCESS and opens MainActivity. captchaId and captchaCode carry
 * state between the dialog, the observers and sendSmsCode.
 */
package com.zallerel.android.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Base64
import androidx.core.content.ContextCompat
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.CountDownHelper
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.BaseApp
import com.zallerel.android.databinding.ActivityRegisterBinding
import com.zallerel.android.dialog.ImageCodeDialog
import com.zallerel.android.dialog.ProtocolDialog
import com.zallerel.android.model.RegistersVM
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan
import app.event.EventMessage
import app.event.EventType
import java.io.ByteArrayInputStream

class RegisterActivity : BaseActivity<RegistersVM, ActivityRegisterBinding>() {
    /**
     * Both dialogs are created in initData, so they must exist before any click handler runs;
     * accepting the protocol only ticks the checkbox, and the user must tap again to continue.
     */
    private lateinit var dlg: ProtocolDialog
    private lateinit var imgCodeDialog: ImageCodeDialog
    /**
     * These hold the last typed captcha answer and the id returned with its image; both start
     * empty and are sent with the phone number in sendSmsCode.
     */
    private var captchaCode = ""
    private var captchaId = ""
    private fun onSendCodeClick() {
        AppUtils.hideKeyboard(v.etPhone) // 隐藏键盘
        // The agreement check comes before the field checks, so an unticked box opens the protocol
        // dialog even when the phone is empty.
        if (!v.checkBox.isChecked) {
            // 显示阅读协议弹窗
            dlg.show()
            return
        }

        if (v.etPhone.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }

        // 显示图形验证码弹窗并加载验证码
        vm.requestCaptcha(false)
        imgCodeDialog.show()
    }

    private fun sendSmsCode() {
        vm.sendCode(v.etPhone.text.toString(), captchaId, captchaCode)
    }


    private fun submitRegister() {
        AppUtils.hideKeyboard(v.etPhone) // 隐藏键盘
        if (!v.checkBox.isChecked) {
            // 显示阅读协议弹窗
            dlg.show()
            return
        }
        if (v.etPhone.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }
        if (v.etPwd.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入密码"))
            return
        }
        if (v.etCode.text.toString().isEmpty()) {
            ToastUtils.showShortToast(translate("请输入验证码"))
            return
        }
        vm.register(
            v.etPhone.text.toString(),
            v.etPwd.text.toString(),
            v.etCode.text.toString(),
        )

    }

    override fun initClick() {
        v.ivClose.setDebouncedClick {
            v.etPhone.setText("")
        }
        //发送验证码
        v.sendCode.setDebouncedClick {
            onSendCodeClick()
        }
        v.tvRegister.setDebouncedClick {
            submitRegister()
        }
        v.tvLogin.setDebouncedClick {
            NavigationHelper.startActivity(mContext, LoginActivity::class.java)
        }
    }

    override fun initData() {
        dlg = ProtocolDialog(mContext) {
            v.checkBox.isChecked = true
        }
        imgCodeDialog = ImageCodeDialog(
            mContext,
            object : ImageCodeDialog.ImageCodeListener {
                override fun onSubmit(code: String) {
                    //提交
                    captchaCode = code
                    sendSmsCode()
                }

                override fun onRefresh() {
                    //刷新
                    vm.requestCaptcha(true)
                }

            }
        )
        AppUtils.setAlphanumericInput(v.etImgCode)


        try {
            val srcSB = translate("我已阅读并同意")
            // The translated agreement text is parsed as HTML so its anchor tags become URLSpans;
            // any exception in the rebuild below is caught and ignored, leaving whatever text was
            // last set.
            val source: Spanned = Html.fromHtml(srcSB)
            v.tvRegisYinsi.text = source
            v.tvRegisYinsi.movementMethod = LinkClickMovementMethod.getInstance()
            v.tvRegisYinsi.highlightColor = Color.TRANSPARENT
            val span = v.tvRegisYinsi.text
            if (span !is Spannable) {
                return
            }
            // 获取到所有URLSpan
            val end = span.length
            val spans = span.getSpans(0, end, URLSpan::class.java)
            val spannableStringBuilder = SpannableStringBuilder(span)
            // The copy loses every original span; the link targets and offsets are still read from
            // the untouched original text.
            spannableStringBuilder.clearSpans()
            for (one in spans) {
                val url: String? =
                    if (one.url == "url1") {
                        Constants.blankValue
                    } else if (one.url == "url2") {
                        Constants.placeholderText
                    } else {
                        one.url
                    }

                // A link whose resolved url is empty gets no clickable MyURLSpan but is still
                // colored blue below.
                if (!EmptyChecker.isEmpty(url)) {
                    spannableStringBuilder.setSpan(
                        MyURLSpan(url),
                        span.getSpanStart(one),
                        span.getSpanEnd(one),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 设置超链接的颜色
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            App.instance,
                            R.color.app_blue
                        )
                    ), // 设置 URL 的文本颜色
                    span.getSpanStart(one),
                    span.getSpanEnd(one),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            v.tvRegisYinsi.text = spannableStringBuilder
        } catch (ignored: Exception) {
        }

    }

    override fun initVM() {
        vm.captchaData.observe(this) {
            it.data?.let { data ->
                captchaId = data.id
                // The url field holds Base64 image bytes; decodeStream returns null for data it
                // cannot read, and that null is passed to the dialog unchanged.
                if (it.data!!.url.isNotEmpty()) {
                    val bytes = Base64.decode(it.data!!.url.toString(), Base64.NO_WRAP)
                    val inputStream = ByteArrayInputStream(bytes)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    imgCodeDialog.setCodeImage(bitmap)
                }
            }
        }

        vm.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            // The countdown starts only once the send-code request reports success, not on the tap
            // itself.
            CountDownHelper.startCountDown(v.sendCode)
        }


        vm.registerData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            // Every emission saves it.data, posts LOGIN_SUCCESS and opens MainActivity before this
            // screen finishes.
            BaseApp.saveUserInfo(it.data)
            App.postEvent(EventMessage(EventType.LOGIN_SUCCESS))
            NavigationHelper.startActivity(mContext, MainActivity::class.java)
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code countdown so it no longer updates this activity's button after
        // destruction.
        CountDownHelper.cancelCountDown()
    }

}
