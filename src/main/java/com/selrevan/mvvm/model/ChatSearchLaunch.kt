/*
 * Runs a search request for a ViewModel: chatSearchCall fetches and parses the response on the IO
 * dispatcher, then the outcome is routed. Success (code 0) is tagged with index and published to
 * LiveData. Error codes and exceptions end in showError, and dismissLoading runs in finally on
 * every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.SearchBean2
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

suspend fun BaseViewModel.chatSearchLaunch(
    index: Int,
    liveData: MutableLiveData<HttpResponse>,
    isShowError: Boolean = true,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        // SearchBean2 must be an HttpResponse for this assignment to compile.
        val result: HttpResponse =
            withContext(Dispatchers.IO) { chatSearchCall(this, block) }
        if (result.code == 0) {
            result.apiIndex = index
            // The result goes to successData only when the two class simple names match; otherwise
            // it goes to the caller's liveData.
            if (SearchBean2::class.java.simpleName == HttpResponse::class.java.simpleName) {
                successData.value = result
            } else {
                liveData.value = result
            }
        } else {
            // Code 401 means the login has expired: the token is cleared, a login event is posted,
            // and the error is passed with display off.
            if (result.code == 401) {
                PreferenceUtils.putValue( "user_token", "")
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
        // Any Throwable, including parse failures, is mapped and tagged with index through status.
        var error = ErrorMapper.toErrorInfo(e)
        error.status=index
        showError(error)
    } finally {
        dismissLoading()
    }
}
