/*
 * Drives a phone-number login screen: once the agreement box is ticked, the user requests an image
 * captcha, answers it to trigger an SMS code, then logs in with phone and code; WeChat
 * authorization and a hand-off to password login are also offered. Click handlers check input and
 * call the view model, and its LiveData results for the captcha image, the SMS send and the login
 * come back through the observers set in initVM. The captchaId and captchaCode fields carry state
 * from the captcha response and the dialog submit into the SMS request.
 */
package com.zallerel.android.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Base64
import android.view.View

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
import com.zallerel.android.databinding.ActivityLoginBinding
import com.zallerel.android.dialog.ImageCodeDialog
import com.zallerel.android.dialog.ProtocolDialog
import com.zallerel.android.model.LoginVM
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan
import com.zallerel.android.util.WeChatShare

import java.io.ByteArrayInputStream

import app.event.EventMessage
import app.event.EventType

/**
 * 登录页
 */
class LoginActivity : BaseActivity<LoginVM, ActivityLoginBinding>() {

    /**
     * Created in initData along with both dialogs, so any handler that touches these lateinit
     * fields needs initData to have run first.
     */
    private lateinit var weChatAuthHelper: WeChatShare

    private lateinit var imgCodeDialog: ImageCodeDialog
    private lateinit var dlg: ProtocolDialog

    /**
     * Both stay empty until filled: the id comes from the captchaData observer and the code from
     * the dialog's onSubmit, and both are sent with the SMS request.
     */
    private var captchaId: String = ""
    private var captchaCode: String = ""

    /**
     * Given to ProtocolDialog as its callback; it only ticks the checkbox, so the user must still
     * tap the original action again.
     */
    private val checkAgreement: (View) -> Unit = {
        v.checkBox.isChecked = true
    }

    /**
     * Checks run in order: agreement first, then a non-empty phone. Only then is a captcha
     * requested and the dialog shown; its image is filled in later by the captchaData observer.
     */
    private fun showImageCaptcha() {
        AppUtils.hideKeyboard(v.etPhone)

        if (!v.checkBox.isChecked) {
            dlg.show()
            return
        }
        if(v.etPhone.text.toString().isEmpty()){
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }
        // The dialog's refresh button calls this with true instead.
        vm.requestCaptcha(false)

        imgCodeDialog.show()
    }

    private fun sendSmsCode(){
        // If no captcha response has arrived yet, captchaId is still the empty string.
        vm.sendSmsCode(v.etPhone.text.toString(), captchaId, captchaCode)
    }

    /**
     * 验证码登录
     */
    private fun login() {
        AppUtils.hideKeyboard(v.etPhone)
        if (!v.checkBox.isChecked) {
            dlg.show()
            return
        }
        if(v.etPhone.text.toString().isEmpty()){
            ToastUtils.showShortToast(translate("请输入手机号"))
            return
        }
        if(v.etCode.text.toString().isEmpty()){
            ToastUtils.showShortToast(translate("请输入验证码"))
            return
        }

        // The outcome comes back through the registerData observer.
        vm.loginByMobile(v.etPhone.text.toString(), v.etCode.text.toString())
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.type) {
            // 微信登录
            EventType.WECHAT_LOGIN -> {
                // The event is handled only while Constants.counter equals 1; any other value
                // ignores it.
                if (Constants.counter == 1) {
                    vm.loginByWechat(msg.content)
                }
            }
            else -> {}
        }
    }

    override fun initClick() {
        v.ivClose.setDebouncedClick {
            v.etPhone.setText("")
        }
        //注册
        v.tvRegister.setDebouncedClick {
            NavigationHelper.startActivity<RegisterActivity>(mContext)
        }
        //登录
        v.tvLogin.setDebouncedClick {
            login()
        }
        //发送验证码
        v.sendCode.setDebouncedClick {
            showImageCaptcha()
        }
        //密码登录
        v.tv.setDebouncedClick {
            // Adds the phone to this activity's own intent and reuses that intent to launch, so
            // its existing extras go along as well.
            intent.putExtra("PHONE", v.etPhone.text.toString())
            NavigationHelper.startActivity<LoginPwdActivity>(mContext, intent)
        }
        //微信
        v.ivWechat.setDebouncedClick {
            if (!v.checkBox.isChecked) {
                dlg.show()
                return@setDebouncedClick
            }

            // Protected by the same agreement check as the SMS and login paths.
            weChatAuthHelper.sendAuth(1)
        }
    }

    override fun initData() {
        weChatAuthHelper = WeChatShare(mContext)
        dlg = ProtocolDialog(mContext, checkAgreement)

        imgCodeDialog = ImageCodeDialog(mContext, object : ImageCodeDialog.ImageCodeListener{
            override fun onSubmit(code: String) {
                captchaCode = code
                sendSmsCode()
            }

            override fun onRefresh() {
                vm.requestCaptcha(true)
            }
        })

        //区域协议
        try {
            // The translated text is parsed as HTML. Links whose href is "url1" or "url2" are
            // swapped for Constants values, and each link range is given a MyURLSpan and the blue
            // colour. Any exception here is swallowed, leaving whatever text was set last.
            val text = translate("我已阅读并同意")
            v.tvRegisYinsi.text = Html.fromHtml(text)
            v.tvRegisYinsi.movementMethod = LinkClickMovementMethod.getInstance()
            v.tvRegisYinsi.highlightColor = Color.TRANSPARENT
            val spannable = v.tvRegisYinsi.text
            if (spannable is Spannable) {
                val span2 = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                val mSpannableStringBuilder = SpannableStringBuilder(spannable)
                // Removes the parsed URLSpans from the copy. Span positions are still read from
                // the original spannable, which keeps them.
                mSpannableStringBuilder.clearSpans()
                for (uRLSpan in span2) {
                    var url = uRLSpan.url
                    if (uRLSpan.url == "url1") {
                        url = Constants.blankValue
                    } else if (uRLSpan.url == "url2") {
                        url = Constants.placeholderText
                    }
                    // When the resolved url is empty, no clickable span is added, but the range is
                    // still coloured blue below.
                    if (!EmptyChecker.isEmpty(url)) {
                        mSpannableStringBuilder.setSpan(
                            MyURLSpan(url),
                            spannable.getSpanStart(uRLSpan),
                            spannable.getSpanEnd(uRLSpan),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    mSpannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.app_blue
                            )
                        ), spannable.getSpanStart(uRLSpan),
                        spannable.getSpanEnd(uRLSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                v.tvRegisYinsi.text = mSpannableStringBuilder
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun initVM() {

        //登录结果回调
        vm.registerData.observe(this) {
            // On a successful login: show a toast, save the user data, broadcast LOGIN_SUCCESS,
            // open MainActivity and finish, so Back does not return to this screen.
            ToastUtils.showShortToast(it.getMsgTip())
            BaseApp.saveUserInfo(it.data)
            App.postEvent(EventMessage(EventType.LOGIN_SUCCESS))

            NavigationHelper.startActivity<MainActivity>(mContext)
            finish()
        }

        //图形验证码
        vm.captchaData.observe(this){
            // The url field is read as Base64 image data, not as an address. An empty value leaves
            // the dialog's image unchanged.
            it.data?.apply {
                captchaId = this.id
                val imageStr = url
                if(imageStr.isNotEmpty()){
                    val decode = Base64.decode(imageStr, Base64.NO_WRAP)
                    val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(decode))
                    imgCodeDialog.setCodeImage(bitmap)
                }
            }
        }

        //发送验证码结果回调
        vm.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            // The countdown on the send button starts only after the server confirms the SMS was
            // sent.
            CountDownHelper.startCountDown(v.sendCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the shared countdown so it does not keep updating the button of a destroyed
        // screen.
        CountDownHelper.cancelCountDown()
    }
}
