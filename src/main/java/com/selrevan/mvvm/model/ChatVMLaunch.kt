/*
 * Runs a suspend request on the IO dispatcher for a BaseViewModel and casts its result to
 * HttpResponse. Code 0 goes to a LiveData tagged with apiIndex. Any other code, or anything
 * thrown, becomes an ErrorInfo passed to showError. The loading indicator is dismissed at the end
 * on every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.UserInfoBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> BaseViewModel.launchRequest(
    request: MutableLiveData<HttpResponse>,
    isShowError: Boolean,
    apiIndex: Int,
    block: suspend CoroutineScope.() -> T
) {
    try {
        // If the block's result is not an HttpResponse, the cast throws ClassCastException, and
        // the catch below reports it like any other failure.
        val httpResponse = withContext(Dispatchers.IO) {
            block()
        } as HttpResponse

        if (httpResponse.code == 0) {
            // Stamping apiIndex lets observers of a shared LiveData tell which call produced the
            // response.
            httpResponse.apiIndex = apiIndex
            val isDefaultHttpResponse = UserInfoBean::class.java.simpleName == "HttpResponse"
            if (isDefaultHttpResponse) {
                successData.value = httpResponse
            } else {
                request.value = httpResponse
            }
        } else {
            // isShowError becomes isNetworkError, which BaseActivity uses to decide whether to
            // show a toast.
            var error = isShowError
            if (httpResponse.code == 401) {
                // Session expired: clear the token and send the user back to login
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                // Forcing false suppresses the toast for 401, since the login redirect follows.
                error = false
            }
            LogUtils2.logError("请求错误>>${httpResponse.msgTip}")
            showError(
                ErrorInfo(
                    code = httpResponse.code,
                    message = httpResponse.msgTip,
                    isNetworkError = error,
                    status = apiIndex
                )
            )
        }
    } catch (throwable: Throwable) {
        LogUtils2.logError("请求异常>>${throwable.message}")
        // status carries apiIndex here as well, matching the error-code path.
        showError(ErrorMapper.toErrorInfo(throwable).apply {
            status = apiIndex
        })
    } finally
    {
        // Runs after success, an error code or an exception alike.
        dismissLoading()
    }
}
