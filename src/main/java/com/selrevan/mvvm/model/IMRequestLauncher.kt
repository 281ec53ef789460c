/*
 * Runs the block on the IO dispatcher and converts its body as an IMBean, then routes the result:
 * code 0 is tagged with index and published to LiveData, while other codes and thrown exceptions
 * reach showError as ErrorInfo carrying index; dismissLoading runs last on every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.IMBean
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

suspend fun <T> BaseViewModel.launchIMRequest(
    index: Int,
    successApi: MutableLiveData<HttpResponse<T>>,
    isShowError: Boolean = true,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        // Only the block and the conversion run on IO; the LiveData assignments below use
        // setValue, so the caller must resume on the main thread.
        val httpResponse = withContext(Dispatchers.IO) {
            httpUtil.converter.convert(block(), IMBean::class.java) as HttpResponse<T>
        }
        if (httpResponse.code == 0) {
            //请求成功
            httpResponse.apiIndex=index
            if (IMBean::class.java.simpleName == "HttpResponse") {
                successData.value = httpResponse as HttpResponse<Any>
            } else {
                successApi.value = httpResponse
            }
        } else {
            var showError = isShowError
            // A 401 clears the saved token, posts a login event and hides the error even when
            // isShowError is true.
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
