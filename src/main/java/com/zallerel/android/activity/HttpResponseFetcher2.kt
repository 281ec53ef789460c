/*
 * Gets a raw response body from the supplied suspend block and turns it into an HttpResponse using
 * the view model's converter.
 */
package com.zallerel.android.activity

import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * 通用的获取 HTTP 响应的助手类。
 */
class HttpResponseFetcher2(
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> ResponseBody,
) {
    suspend fun fetch(scope: CoroutineScope): HttpResponse {
        val converter = viewModel.httpUtil.getConverter()
        // If the block throws, the exception leaves fetch unchanged and no conversion takes place.
        val responseBody = scope.block()
        return converter.convert(responseBody, HttpResponse::class.java)
    }
}
