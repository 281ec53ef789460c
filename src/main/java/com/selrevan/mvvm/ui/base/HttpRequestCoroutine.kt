/*
 * Runs a request block in the given scope and parses its response body into an HttpResponse with
 * the view model's converter, returning it without any error handling.
 */
package com.selrevan.mvvm.ui.base

import com.selrevan.mvvm.bean.HttpResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class HttpRequestCoroutine(
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {

    suspend fun execute(scope: CoroutineScope): HttpResponse {
        val response = model.httpUtil.converter.convert<HttpResponse>(
            scope.block(),
            HttpResponse::class.java
        )
        return response
    }

}
