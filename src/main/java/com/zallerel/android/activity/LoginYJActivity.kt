/*
 * Shows an alternate login screen that handles only the user-agreement step and a switch to
 * LoginActivity. initData builds the agreement dialog and rewrites the links in the translated
 * agreement text the same way as the password screen. initClick wires the login and other-login
 * buttons. initVM registers no observers, so nothing on this screen reacts to view model results.
 */
package com.zallerel.android.activity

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
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.EmptyChecker
import com.finance.newsapp.R
import com.zallerel.android.databinding.ActivityLoginYjBinding
import com.zallerel.android.dialog.ProtocolDialog
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan

class LoginYJActivity :
    BaseActivity<BaseViewModel2,ActivityLoginYjBinding>() {
    /**
     * Assigned in initData, which must run before the login button is tapped, or the lateinit
     * access in submitLogin throws.
     */
    private lateinit var dlg: ProtocolDialog
    override fun initVM() {

    }
    private fun submitLogin() {
        // Only the unticked case is handled: the dialog is shown, and accepting it ticks the box
        // without continuing any login.
        if (!v.checkBox.isChecked) {
            dlg.show()
        }
    }

    override fun initClick() {
        v.tvLogin.setDebouncedClick {
            submitLogin()
        }
        v.tvOther.setDebouncedClick {
            NavigationHelper.startActivity<LoginActivity>(mContext)
        }
    }

    override fun initData() {
        dlg = ProtocolDialog(mContext){
            v.checkBox.isChecked=true
        }

        try {
            val htmlString = translate("我已阅读并同意移动")
            // Html.fromHtml turns the anchors in the translated string into URLSpans. The loop
            // below replaces each one with a MyURLSpan for its mapped target plus a blue colour
            // span.
            v.tvRegisYinsi.text = Html.fromHtml(htmlString)
            v.tvRegisYinsi.movementMethod = LinkClickMovementMethod.getInstance()
            v.tvRegisYinsi.highlightColor = Color.TRANSPARENT
            val spannableText = v.tvRegisYinsi.text
            if (spannableText is Spannable) {
                val end = spannableText.length
                val spans = spannableText.getSpans(0, end, URLSpan::class.java)
                val ssb = SpannableStringBuilder(spannableText)
                // Every span is cleared on the copy and then rebuilt, so start and end positions
                // come from spannableText, whose spans are still attached.
                ssb.clearSpans()
                for (span in spans) {
                    // Link keys in the text are replaced by the configured targets
                    val url = when (span.url) {
                        "url0" -> {
                            ""
                        }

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
                    // A key that resolves to an empty target gets no link span, yet the colour
                    // span below still marks its range blue.
                    if (!EmptyChecker.isEmpty(url)) {
                        ssb.setSpan(
                            MyURLSpan(url),
                            spannableText.getSpanStart(span),
                            spannableText.getSpanEnd(span),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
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
                // The text is replaced only when the parsed text is Spannable; otherwise the
                // HTML-parsed text stays. Any exception in this block also leaves the text as it
                // was last set.
                v.tvRegisYinsi.text = ssb
            }
        } catch (e: Exception) {

        }
    }

}
