/*
 * Runs the block with the given scope as receiver, then converts the returned body into an
 * HttpResponse with the shared converter.
 */
package com.selrevan.mvvm.ui.base

import com.selrevan.mvvm.bean.HttpResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

internal suspend fun BaseViewModel.requestConvertedAlt(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody): HttpResponse {
    return httpUtil.converter.convert(scope.block(), HttpResponse::class.java)
}
