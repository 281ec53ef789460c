/*
 * Logs each URL the WebView is about to load, then returns false so the WebView loads it itself.
 */
package com.zallerel.android.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrevan.mvvm.utils.LogUtils2.logDebug

class UrlOverrideClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        logDebug("shouldOverrideUrlLoading=$url")
        return false
    }

}
