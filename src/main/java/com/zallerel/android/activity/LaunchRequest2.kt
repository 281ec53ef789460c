/*
 * Works like launchRequest, except that conversion goes through HttpResponseFetcher2, which is
 * given the IO coroutine scope. A code of 0 is stamped with the index and published. Any other
 * code, or any exception, becomes an ErrorInfo that carries the index and goes to model.showError.
 * The finally block dismisses loading on success, on an error code and on a thrown exception.
 */
package com.zallerel.android.activity

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel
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

/**
 * 协程请求
 */
suspend fun <T : HttpResponse?> launchRequest2(
    index:Int,
    model:BaseViewModel,
    liveData:MutableLiveData<T>,
    isShowError: Boolean,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        val response = withContext(Dispatchers.IO) {
            // Inside withContext, `this` is the IO-dispatched scope, so fetch runs the block and
            // the conversion off the caller's thread.
            HttpResponseFetcher2(model, block).fetch(this)
        }
        response.let {
            if (it.code == 0) {
                it.apiIndex=index
                if(HttpResponse::class.java.simpleName=="HttpResponse") {
                    model.successData.value = it
                }else{
                    liveData.value = it as T?
                }
            } else {
                var isError=isShowError
                // For a 401 the saved user token is emptied and a TO_LOGIN event is posted, and
                // false replaces isShowError in the ErrorInfo.
                if(it.code == 401) {
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    isError=false
                }
                LogUtils2.logError("请求错误>>${it.getMsgTip()}")
                model.showError(ErrorInfo(it.code, it.getMsgTip(), isError,index))
            }
        }
    } catch (e: Throwable) {
        LogUtils2.logError("请求异常>>${e.message}")
        val errorInfo = ErrorMapper.toErrorInfo(e)
        // The mapped error gets the caller's index in status, which mirrors apiIndex on success.
        errorInfo.status=index
        model.showError(errorInfo)
    } finally {
        model.dismissLoading()
    }
}
