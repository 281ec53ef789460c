/*
 * A WebView that, on construction, adds a thin horizontal ProgressBar as a child and enables
 * JavaScript, DOM storage and cache-first loading. It installs a page client that logs page events
 * and keeps in-page link navigation from proceeding, a chrome client that drives the bar, and a
 * bridge object exposed to page script as "android". loadHtml wraps an HTML fragment in a mobile
 * viewport page, and loadUrl records the last URL loaded.
 */
package com.zallerel.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selrevan.mvvm.utils.LogUtils2;
import com.finance.newsapp.R;
import com.google.gson.Gson;
import com.zallerel.android.bean.JumpGoToBean;

public class RichWebView extends WebView {

    /**
     * Updated only by loadUrl; neither loadHtml nor in-page navigation changes it.
     */
    private String url = "";

    private ProgressBar progressBar = null;

    public RichWebView(Context context) {
        this(context, null);
    }

    /**
     * 包裹HTML基本内容
     */
    private String wrapHtml(String html) {
        // Fits the page to the device width with zoom off, scales images down to the screen width
        // and removes body margins. A null fragment is rendered as the text "null" by string
        // concatenation.
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>body{margin: 0;padding: 0;}</style>" +
                "</head><body>" + html + "</body></html>";
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        //进度条
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // The height is 10 raw pixels, not dp.
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));

        progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_bar, null));
        addView(progressBar);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        //WebView基础配置
        WebSettings settings = getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even if it has
        // expired.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);//不显示webView缩放按钮
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        settings.setJavaScriptEnabled(true);

        //设置硬件加速
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        //设置网页加载的监听
        setWebViewClient(new PageClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears with any lower value, so each new load shows
                // it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    if (progressBar.getVisibility() == GONE) {
                        progressBar.setVisibility(VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        //与js交互
        addJavascriptInterface(new JsBridge(), "android");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils2.logErrorTagged("csj", "onPageFinished= " + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils2.logErrorTagged("csj", "onPageStarted= " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils2.logErrorTagged("csj", "shouldOverrideUrlLoading=" + url);
            // Returning true tells the WebView the URL was handled, so links clicked in the page
            // do not navigate; loadUrl calls from code still load.
            return true;
        }
    }

    public void loadHtml(String html) {
        // A null base URL makes the content load with an about:blank origin.
        loadDataWithBaseURL(null, wrapHtml(html), "text/html", "UTF-8", null);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        this.url = url;
    }

    public void setOnWebClickListener(OnWebClickListener listener) {
    }

    //直接与js交互
    public class JsBridge {
        @JavascriptInterface
        public void jumpGoTo(String jsonStr) {
            LogUtils2.logErrorTagged("csj", "newsDetail jumpGoTo->" + jsonStr);
            new Gson().fromJson(jsonStr, JumpGoToBean.class);
        }
    }

    public RichWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so setup runs exactly once per instance.
     */
    public RichWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView();
    }

    public interface OnWebClickListener {
    }
}
