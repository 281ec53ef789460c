/*
 * Drives a phone-and-password sign-in screen: initData fills the phone field from the launching
 * intent, builds the agreement dialog and restyles the links in the agreement text, and initClick
 * wires the buttons. A login tap goes through submitLogin, which requires the agreement box to be
 * ticked and both fields to be filled before it hands the phone and a hashed password to the view
 * model. initVM listens for the view model's registerData result. On each emission it stores the
 * user, broadcasts LOGIN_SUCCESS and replaces this screen with MainActivity.
 */
package com.zallerel.android.activity

import crypto.CryptoUtils
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.BaseApp
import com.zallerel.android.databinding.ActivityLoginPwdBinding
import com.zallerel.android.dialog.ProtocolDialog
import com.zallerel.android.model.LoginVM
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan
import app.event.EventMessage
import app.event.EventType

class LoginPwdActivity :
    BaseActivity<LoginVM, ActivityLoginPwdBinding>() {
    /**
     * Assigned in initData. submitLogin shows it, so initData must have run before the login
     * button is used, or the lateinit access throws.
     */
    private lateinit var dlg: ProtocolDialog
    override fun initClick() {
        v.ivClose.setDebouncedClick {
            // Only the phone field is cleared; the password field keeps its text.
            v.etPhone.setText("")
        }
        v.tvRegister.setDebouncedClick {
            NavigationHelper.startActivity<RegisterActivity>(mContext)
        }
        v.tvLogin.setDebouncedClick {
            submitLogin()
        }
        v.tvForgot.setDebouncedClick {
            NavigationHelper.startActivity<ForgotPwdActivity>(mContext)
        }
    }

    private fun submitLogin() {
        AppUtils.hideKeyboard(v.etPhone)
        // The agreement check comes first. With the box unticked, the dialog is shown and neither
        // field is validated. Accepting the dialog only ticks the box, so the user has to tap
        // login again.
        if (!v.checkBox.isChecked) {
            dlg.show()
        } else {
            if (v.etPhone.text.toString().isEmpty()) {
                ToastUtils.showShortToast(translate("请输入手机号"))
                return
            }
            if (v.etPwd.text.toString().isEmpty()) {
                ToastUtils.showShortToast(translate("请输入密码"))
                return
            }
            // The password goes through CryptoUtils.encrypt with the "MD5" mode, and only that
            // result reaches the view model; the phone number is sent as typed.
            val m = CryptoUtils.encrypt(v.etPwd.text.toString(), "MD5")
            vm.loginByPassword(v.etPhone.text.toString(), m)
        }
    }

    override fun initData() {
        v.etPhone.setText(intent.getStringExtra("PHONE").toString())
        dlg = ProtocolDialog(mContext) {
            v.checkBox.isChecked=true
        }
        try {
            val htmlString = translate("我已阅读并同意")
            // Parsing the translated text as HTML turns its anchors into URLSpans, which the loop
            // below swaps for MyURLSpan targets. LinkClickMovementMethod makes them clickable, and
            // the transparent highlight hides the press colour.
            v.tvRegisYinsi.text = Html.fromHtml(htmlString)
            v.tvRegisYinsi.movementMethod = LinkClickMovementMethod.getInstance()
            v.tvRegisYinsi.highlightColor = Color.TRANSPARENT
            val spannableText = v.tvRegisYinsi.text
            if (spannableText is Spannable) {
                val end = spannableText.length
                val spans = spannableText.getSpans(0, end, URLSpan::class.java)
                val ssb = SpannableStringBuilder(spannableText)
                // The copy keeps the characters but drops every span, including any non-link
                // formatting from the HTML; only the spans re-added in the loop survive.
                ssb.clearSpans()
                for (span in spans) {
                    // Link keys in the text are replaced by the configured targets
                    val url = when (span.url) {
                        "url1" -> {
                            Constants.blankValue
                        }

                        "url2" -> {
                            Constants.placeholderText
                        }

                        else -> {
                            span.url
                        }
                    }
                    // A link is attached only when the resolved target is non-empty. The blue
                    // colour below is applied to every anchor range, so an anchor without a target
                    // still looks like a link.
                    if (!EmptyChecker.isEmpty(url)) {
                        ssb.setSpan(
                            MyURLSpan(url),
                            spannableText.getSpanStart(span),
                            spannableText.getSpanEnd(span),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Ranges are read from spannableText rather than ssb, because ssb's spans were
                    // cleared and it no longer holds the anchors' positions.
                    ssb.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.app_blue
                            )
                        ),
                        spannableText.getSpanStart(span),
                        spannableText.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                v.tvRegisYinsi.text = ssb
            }
        } catch (e: Exception) {
        }
    }

    override fun initVM() {
        vm.registerData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            BaseApp.saveUserInfo(it.data)
            App.postEvent(EventMessage(EventType.LOGIN_SUCCESS))
            NavigationHelper.startActivity<MainActivity>(mContext)
            finish()
        }
    }
}
