/*
 * Shows the about screen: a translated app name, a fixed version label, the current cache size and
 * the logo, plus a policy text whose HTML links are rebuilt as coloured clickable spans. initData
 * builds the clear-cache confirmation dialog and the CancelDialog that initClick's handlers later
 * show. Both lateinit fields must be assigned before those clicks fire, or Kotlin throws
 * UninitializedPropertyAccessException. Confirming the cache dialog clears the cache and resets
 * the shown size to "0B". Each WsEvent delivered through EventBus closes the screen.
 */
package com.zallerel.android.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.ui.view.setDebouncedClick
import com.bumptech.glide.Glide
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.CacheUtils
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.databinding.ActivityAboutBinding
import com.zallerel.android.dialog.CancelDialog
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan
import org.greenrobot.eventbus.Subscribe
import event.WsEvent
import org.greenrobot.eventbus.ThreadMode

class AboutActivity : BaseActivity<BaseViewModel2, ActivityAboutBinding>() {

    lateinit var dlg: Dialog
    lateinit var cdlg: CancelDialog

    override fun initVM() {}

    /**
     * Sure-listener of the cache dialog. It dismisses the dialog first, then clears the cache and
     * writes "0B" instead of measuring the size again.
     */
    private fun onClearCacheConfirmed(activity: AboutActivity, dialog: DialogInterface, index: Int) {
        dialog.dismiss()
        CacheUtils.clearCache(activity.mContext)
        activity.v.cacheSize.setText("0B")
    }

    /**
     * activeNetworkInfo is null when no network is active, which yields false rather than a crash.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.activeNetworkInfo
        return ni != null && ni.isConnected
    }

    override fun initClick() {

        v.tv1.setDebouncedClick {
            // The about-us address comes from preferences with "" as the default, so nothing opens
            // until a value has been stored.
            val s = PreferenceUtils.getValue("about_us", "") as String
            if (!EmptyChecker.isEmpty(s)) {
                WebViewActivity.actionStart(this, translate("关于我们"), s)
            }
        }


        v.ll.setDebouncedClick {
            dlg.show()
        }

        v.tv3.setDebouncedClick {
            if (isNetworkConnected(mContext)) {
                ToastUtils.showShortToast("Connected")
            } else {
                ToastUtils.showShortToast("Not connected")
            }
        }


        // The back control shows cdlg instead of calling finish directly.
        v.back.setDebouncedClick {
            cdlg.show()
        }
    }

    override fun initData() {
        v.bar.tvBarTitle.setText(translate("关于"))
        v.appName.setText(translate("APP名称"))
        v.version.setText("v1.0.4")
        v.cacheSize.setText(CacheUtils.getTotalCacheSize(mContext))



        Glide.with(mContext).load(R.mipmap.app_logo).into(v.icon)

        val activity = this@AboutActivity
        // Built once here and reused by every tap on v.ll. activity is captured so that the
        // listener calls onClearCacheConfirmed on this instance.
        dlg = DialogUtils.DialogBuilder(mContext).addDefaultContent().setGravity(Gravity.CENTER)
            .setMessage("${translate("清理缓存")}？")
            .setSureListener { dialog, index -> onClearCacheConfirmed(activity, dialog, index) }.createDefault()
        cdlg = CancelDialog(this)

        try {
            val t2 = translate("收集的相关个人信息可见")
            v.tvRegisYinsi.movementMethod = LinkClickMovementMethod.getInstance()
            // Colour 0 is fully transparent, so pressing a link shows no highlight background.
            v.tvRegisYinsi.highlightColor = 0

            // The translated text is parsed as HTML, and its anchor tags become the URLSpans that
            // the loop below replaces.
            val ss = Html.fromHtml(t2)

            if(ss is Spannable){
                val span: Spannable = ss as Spannable
                val urls = span.getSpans(0, span.length, URLSpan::class.java)
                val style: SpannableStringBuilder = SpannableStringBuilder(span)
                // The copy starts with every original span. Without clearing, the old URLSpans
                // would stay beside the new ones. Other HTML styling, such as bold, is dropped
                // here too.
                style.clearSpans() //should clear old spans
                for (url in urls) {
                    var u= url.url
                    // The hrefs "url1" and "url2" are swapped for Constants.blankValue and
                    // Constants.placeholderText. Any other href is kept as it is.
                    if(url.url=="url1"){
                        u = Constants.blankValue
                    }else if(url.url=="url2"){
                        u = Constants.placeholderText
                    }
                    // When the resolved address is empty, no MyURLSpan is added, but the range is
                    // still coloured below, so it looks like a link without having a click span.
                    if(!EmptyChecker.isEmpty(u)){
                        val myURLSpan =
                            MyURLSpan(u);
                        // The offsets come from span, not style. Both hold the same text, so the
                        // positions line up.
                        style.setSpan(
                            myURLSpan, span.getSpanStart(url), span.getSpanEnd(url),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                    val s = ForegroundColorSpan(
                        ContextCompat.getColor(
                            App.instance, R.color.app_blue
                        )
                    )
                    style.setSpan(
                        s, span.getSpanStart(url), span.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );


                }
                v.tvRegisYinsi.setText(style)
            }

        }catch (e:Exception){

        }


    }


    /**
     * Runs on the main thread, as finish requires, for every WsEvent. The payload is not
     * inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(wsEvent: WsEvent) {
        finish()
    }

}
