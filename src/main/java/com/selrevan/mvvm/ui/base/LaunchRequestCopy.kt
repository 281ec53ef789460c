/*
 * Same flow as launchRequest: the block runs on Dispatchers.IO, code 0 results are published with
 * apiIndex set, error codes go to showError with a forced re-login on 401, and exceptions are
 * mapped by ErrorMapper. Success routing here checks the runtime class of the response rather than
 * a fixed type.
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
 * @param isShowError true:网络或者接口错误错误弹窗toast；false:自己处理
 *(HttpResponse::class.java.simpleName == "HttpResponse")判断子类非基类返回数据处理
 */
suspend fun BaseViewModel.launchRequestCopy(index: Int, liveData: MutableLiveData<HttpResponse>, isShowError: Boolean = true, block: suspend CoroutineScope.() -> ResponseBody) {
    try {
        val response = withContext(Dispatchers.IO) { fetchResponse(this@launchRequestCopy, block) }
        if (response.code == 0) {
            response.apiIndex = index
            // A plain HttpResponse goes to the shared successData; an instance of a subclass goes
            // to the caller's liveData.
            if ("HttpResponse" == response.javaClass.simpleName) {
                successData.value= response
            } else {
                liveData.value = response
            }
        } else {
            var isShow = isShowError
            if (response.code == 401) {
                //token 过期或者失效，重新登录
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))//发送重新登录通知
                isShow = false
            }
            LogUtils2.logError("请求错误>>${response.msgTip}")
            showError(ErrorInfo(response.code, response.msgTip, isShow,index))
        }
    } catch (throwable: Throwable) {
        LogUtils2.logError("请求异常>>${throwable.message}")
        val errorInfoBuilder = ErrorMapper.toErrorInfo(throwable)
        // Overwriting status with index lets observers tell which call failed.
        errorInfoBuilder.status = index
        showError(errorInfoBuilder)
    } finally {
        // Runs on success, error code and exception alike.
        dismissLoading()
    }
}
