/*
 * Runs a deal request for a ViewModel and sends its outcome to the UI. chatDealCall fetches and
 * parses the response off the main thread. Code 0 publishes the result tagged with index; other
 * codes and thrown errors go to showError, and loading is dismissed on every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.bean.HttpResponse
import app.event.EventMessage
import app.event.EventType
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

suspend fun BaseViewModel.chatDealLaunch(
    index: Int,
    liveData: MutableLiveData<HttpResponse>,
    isShowError: Boolean = true,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        // The block and parsing run on IO; the LiveData assignments below run back on the caller's
        // context.
        val result: HttpResponse =
            withContext(Dispatchers.IO) { chatDealCall(this, block) }
        if (result.code == 0) {
            result.apiIndex = index
            // Compares class simple names only, so this choice never depends on the response
            // content.
            if (DealFriendBean::class.java.simpleName == HttpResponse::class.java.simpleName) {
                successData.value = result
            } else {
                liveData.value = result
            }
        } else {
            // The stored token is cleared and TO_LOGIN is posted; the error is reported with
            // display off, whatever isShowError says.
            if (result.code == 401) {
                //登录过期
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                LogUtils2.logError("请求错误>>" + result.msgTip)
                showError(ErrorInfo(result.code, result.msgTip, false,index))
            } else {
                LogUtils2.logError("请求错误>>" + result.msgTip)
                showError(ErrorInfo(result.code, result.msgTip, isShowError,index))
            }
        }
    } catch (e: Throwable) {
        LogUtils2.logError("请求异常>>" + e.message)
        // Failures from the block, parsing or routing are mapped here, and index goes into status.
        var error = ErrorMapper.toErrorInfo(e)
        error.status=index
        showError(error)
    } finally {
        dismissLoading()
    }
}
