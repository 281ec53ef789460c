/*
 * Runs the block on the IO dispatcher and converts its body into the reified type T. On code 0 the
 * response is sent to the shared successData when T is HttpResponse itself, otherwise to
 * successApi. Other codes and exceptions become ErrorInfo tagged with index, and the loading
 * indicator is dismissed whatever happens.
 */
package com.selrevan.mvvm.model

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

suspend inline fun <reified T : HttpResponse> BaseViewModel.launchRequest(
    index: Int,
    successApi: MutableLiveData<T>,
    isShowError: Boolean = true,
    noinline block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        val httpResponse = withContext(Dispatchers.IO) {
            // block is noinline because it is called here inside the withContext lambda, which is
            // not inlined.
            httpUtil.converter.convert(block(), T::class.java)
        }
        if (httpResponse.code == 0) {
            //请求成功
            httpResponse.apiIndex=index
            // The check compares simple names, so a subclass of HttpResponse goes to successApi;
            // with index 2, apiIndex is 2 on either branch.
            if (T::class.java.simpleName == "HttpResponse") {
                successData.value = httpResponse
            } else {
                successApi.value = httpResponse
            }
        } else {
            var showError = isShowError
            if (httpResponse.code == 401) {
                //登录异常
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                showError = false
            }
            LogUtils2.logError("请求错误>>" + httpResponse.msgTip)
            showError(ErrorInfo(httpResponse.code, httpResponse.msgTip, showError,index))
        }
    } catch (e: Throwable) {
        LogUtils2.logError("请求异常>>" + e.message)
        showError(ErrorMapper.instance.toErrorInfo(e).also { it.status=index })
    } finally {
        dismissLoading()
    }
}
