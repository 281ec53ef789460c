/*
 * Runs one user-search request and hands the result to the view model. SearchUserRequest does the
 * call and the SearchUserBean conversion on the IO dispatcher. Afterwards, a code-0 response gets
 * index as apiIndex and goes to LiveData; a non-zero code such as 500 or 401, or any exception,
 * becomes an ErrorInfo passed to showError. The finally block calls dismissLoading on all three
 * paths.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.SearchUserBean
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
import okhttp3.ResponseBody

class LaunchSearchUser constructor(
    private val index: Int,
    private val model: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {
    suspend fun invoke() {
        try {
            // Only the network call and parsing leave the calling dispatcher; LiveData is written
            // after withContext returns, since setValue must run on the main thread.
            val response = withContext(Dispatchers.IO) {
                with(SearchUserRequest(model, block)) { execute() }
            }
            if (response.code == 0) {
                response.apiIndex = index
                if (SearchUserBean::class.java.simpleName == HttpResponse::class.java.simpleName) {
                    model.successData.value = response
                } else {
                    liveData.value = response
                }
            } else {
                var showError = isShowError
                // 401: token is invalid, clear it and go back to login
                if (response.code == 401) {
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    // For 401 the toast is suppressed regardless of isShowError, as the user is
                    // sent to login instead.
                    showError = false
                }
                LogUtils2.logError("请求错误>>" + response.msgTip)
                val errorInfo = ErrorInfo(
                    errorCode = response.code,
                    errorMessage = response.msgTip,
                    status = index,
                    isShowToast = showError
                )
                model.showError(errorInfo)
            }
        } catch (e: Throwable) {
            LogUtils2.logError("请求异常>>" + e.message)
            val errorInfo = ErrorMapper.toErrorInfo(e).apply {
                // The error keeps the mapped code and message but takes index as its status.
                status = index
            }
            model.showError(errorInfo)
        } finally {
            model.dismissLoading()
        }
    }
}
