/*
 * Awaits the block's ResponseBody and parses it into HttpResponse through the converter; both
 * launch helpers call this on Dispatchers.IO.
 */
package com.selrevan.mvvm.ui.base

import com.selrevan.mvvm.bean.HttpResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

//执行请求并把响应体转换为 HttpResponse
suspend fun CoroutineScope.fetchResponse(model: BaseViewModel,block: suspend CoroutineScope.() -> ResponseBody): HttpResponse {
    return model.getHttpUtil().getResponseConverter().convert(block(), HttpResponse::class.java)
}
