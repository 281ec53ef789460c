/*
 * Runs a request block off the calling thread through requestConvertedAlt, turns its body into an
 * HttpResponse, and then sends a zero code to successData and a nonzero code or a thrown error to
 * showError; the loading indicator is dismissed after every outcome.
 */
package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.ResponseBody

private suspend fun BaseViewModel.launchRequestAlt(index: Int, liveData: MutableLiveData<HttpResponse>, isShowError: Boolean, block: suspend CoroutineScope.() -> ResponseBody) {
    try {
        // The block and the body conversion both run on Dispatchers.IO, and the LiveData and error
        // handling that follow run back on the caller's context.
        val httpResponse = withContext(Dispatchers.IO) {
            requestConvertedAlt(this, block)
        }
        // Only code 0 counts as success, and apiIndex records which call produced this response
        // for observers of the shared successData.
        if (httpResponse.code == 0) {
            httpResponse.apiIndex = index
            if (HttpResponse::class.java.simpleName == "HttpResponse") {
                successData.value = httpResponse
            } else {
                liveData.value = httpResponse
            }
        } else {
            // Other nonzero codes keep the caller's isShowError choice, and only 401 forces it
            // off.
            var showErrorTip = isShowError
            if (httpResponse.code == 401) {
                //如果发现token过期，直接退出到登录界面
                PreferenceUtils.putValue("user_token", "")
                //跳转到登录界面
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                //token失效不需要提示用户信息
                showErrorTip = false
            }
            LogUtils2.logError("请求错误>>" + httpResponse.msgTip)
            showError(ErrorInfo(httpResponse.code, httpResponse.msgTip, showErrorTip, index))
        }
    } catch (e: Throwable) {
        LogUtils2.logError("请求异常>>" + e.message)
        val errorInfo = ErrorMapper.toErrorInfo(e)
        // The request index overwrites status so a failed call can be matched to its request, as
        // apiIndex does for a success.
        errorInfo.status = index
        showError(errorInfo)
    } finally {
        // This runs after a success, an error code or an exception alike.
        dismissLoading()
    }
}
