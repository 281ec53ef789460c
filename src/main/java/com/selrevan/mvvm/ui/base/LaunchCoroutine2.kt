/*
 * Executes one request for a view model: the block and its parsing into HttpResponse run on
 * Dispatchers.IO, then the result is handled back on the caller's dispatcher. Code 0 counts as
 * success and is tagged with the request index. Any other code, or a thrown exception, becomes an
 * ErrorInfo carrying that index. A 401 also clears the token and suppresses the error display. The
 * loading indicator is dismissed in every case.
 */
package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import app.event.EventMessage
import app.event.EventType
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class LaunchCoroutine2(
    private val index: Int,
    private val model: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {

    suspend fun execute() {
        try {
            val response = withContext(Dispatchers.IO) {
                val qrCodeValue =
                    model.httpUtil.converter.convert<HttpResponse>(
                        block(),
                        HttpResponse::class.java
                    )
                qrCodeValue
            }
            if (response.code == 0) {
                // apiIndex lets observers of the shared successData tell which request answered.
                response.apiIndex = index
                if (HttpResponse::class.java.simpleName == "HttpResponse") {
                    model.successData.value = response
                } else {
                    liveData.value = response
                }
            } else {
                var finalIsShowError = isShowError
                // 401: the token is no longer valid, clear it and send the user to login
                if (response.code == 401) {
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    // The login redirect takes the place of the error message, so showError is
                    // told not to display it.
                    finalIsShowError = false
                }
                LogUtils2.logError("请求错误>>${response.msgTip}")
                model.showError(
                    ErrorInfo(
                        response.code,
                        response.msgTip,
                        finalIsShowError,
                        index
                    )
                )
            }
        } catch (e: Throwable) {
            LogUtils2.logError("请求异常>>${e.message}")
            val errorInfo = ErrorMapper.instance.toErrorInfo(e)
            // Overwriting status with index ties a network or parsing failure to its request.
            errorInfo.status = index
            model.showError(errorInfo)
        } finally {
            model.dismissLoading()
        }
    }


}
