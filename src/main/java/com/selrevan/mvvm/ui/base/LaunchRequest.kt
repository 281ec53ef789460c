/*
 * Runs a request block on Dispatchers.IO, parses it with fetchResponse, then handles the result
 * back on the caller's context. Code 0 publishes the response tagged with index; other codes go to
 * showError, and 401 also clears the stored token and posts a login event. Thrown errors are
 * mapped by ErrorMapper, and loading is dismissed in every case.
 */
package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 协程基类请求封装
 * @param isShowError true:网络或者接口错误错误弹窗toast；false:子类自己处理
 *(HttpResponse::class.java.simpleName == "HttpResponse")判断子类非基类返回数据处理
 */
suspend fun BaseViewModel.launchRequest(index: Int,liveData: MutableLiveData<HttpResponse>,isShowError: Boolean = true,block: suspend CoroutineScope.() -> ResponseBody) {
    try {
        // The LiveData writes below run after withContext returns, so the caller must be on the
        // main thread to set value.
        val httpResponse = withContext(Dispatchers.IO) { fetchResponse(this@launchRequest, block) }
        if (httpResponse.code == 0) {
            httpResponse.apiIndex = index
            if ("HttpResponse"== HttpResponse::class.java.simpleName) {//判断子类非基类返回数据处理
                successData.value = httpResponse
            } else {
                liveData.value = httpResponse
            }
        } else {
            var isShow = isShowError
            // A 401 sets isShow to false, so the login redirect replaces the error toast.
            if (httpResponse.code == 401) {
                //token 过期或者失效，重新登录
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))//发送重新登录通知
                isShow = false
            }
            LogUtils2.logError("请求错误>>${httpResponse.msgTip}")
            showError(ErrorInfo(httpResponse.code, httpResponse.msgTip, isShow,index))
        }
    } catch (throwable: Throwable) {
        LogUtils2.logError("请求异常>>${throwable.message}")
        val errorInfoBuilder = ErrorMapper.toErrorInfo(throwable)
        errorInfoBuilder.status = index
        showError(errorInfoBuilder)

    } finally {
        dismissLoading()
    }
}
