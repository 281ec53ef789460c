/*
 * Runs the request block and converts its body into a UserInfoBean on the caller's dispatcher,
 * with no error handling, so request or conversion failures propagate to the caller.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.UserInfoBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

suspend fun CoroutineScope.ChatVMUserInfoResult(model: BaseViewModel,block: suspend CoroutineScope.() -> ResponseBody):UserInfoBean{
    // The converter is fetched before the request block runs.
    val converter = model.httpUtil.converter()
    val responseBody: ResponseBody = block()
    return converter.convert(responseBody, UserInfoBean::class.java)
}
