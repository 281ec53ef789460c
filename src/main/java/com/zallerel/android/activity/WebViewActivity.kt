/*
 * Shows a web page in a WebView under a title bar, taking the URL, the title and the bar's
 * visibility from intent extras set by the two actionStart overloads. initData adds a thin
 * progress bar inside the WebView and configures its settings. It then installs a chrome client
 * that drives that bar and replaces the bar title with the page title, and finally loads the URL.
 * Back, from the key or from the bar's finish callback, first steps back through the WebView
 * history and closes the activity only when no history is left.
 */
package com.zallerel.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2.logError
import com.finance.newsapp.R
import com.zallerel.android.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity<BaseViewModel,ActivityWebviewBinding>() {


    private lateinit var progressBar: ProgressBar

    override fun initClick() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // The horizontal style gives a determinate line; it is added as a child of the WebView, 10
        // px tall and as wide as its parent.
        progressBar = ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
        progressBar.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.progress_bar, null)
        v.wv.addView(progressBar)

        // Either extra can be null, because the title overload sets no hideBar and the hideBar
        // overload sets no title.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        logError("url$url")
        logError("title$title")

        if (!TextUtils.isEmpty(title))
            v.bar.tvBarTitle.text = title

        // This defaults to false, so the bar stays visible when the title overload is used.
        if (intent.getBooleanExtra("hideBar", false))
            v.bar.rlTitle.visibility = View.GONE

        v.wv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // As in a browser, HTTPS pages may still show HTTP images, but load no HTTP scripts.
        v.wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        v.wv.settings.useWideViewPort = true
        v.wv.settings.loadWithOverviewMode = true
        // Cached copies are used whenever present, even if stale, and the network is used only on
        // a cache miss.
        v.wv.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        v.wv.settings.domStorageEnabled = true
        v.wv.settings.javaScriptEnabled = true
        v.wv.settings.defaultTextEncodingName = "UTF-8"

        v.wv.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // At 100 the bar is hidden, and the next load that reports less than 100 shows it
                // again.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    if (progressBar.visibility == View.GONE)
                        progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
                super.onProgressChanged(webView, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The page's own title replaces the one passed in the extras once the page reports
                // it.
                if (!TextUtils.isEmpty(title))
                    v.bar.tvBarTitle.text = title
            }
        }
        v.wv.webViewClient = UrlOverrideClient()
        // The string template turns a null url into the text "null" rather than passing null.
        v.wv.loadUrl("$url")
    }

    override fun initVM() {

    }

    override fun onClickFinish(v: View?) {
        // The parameter v shadows the binding field v, so this.v is needed to reach the WebView.
        if (this.v.wv.canGoBack())
            this.v.wv.goBack()
        else
            finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is consumed only when there is history; otherwise the default back handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && v.wv.canGoBack()) {
            v.wv.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context,title:String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun actionStart(context: Context,hideBar: Boolean, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("hideBar", hideBar)
                .putExtra("url", url)
            context.startActivity(intent)
        }

    }

}
