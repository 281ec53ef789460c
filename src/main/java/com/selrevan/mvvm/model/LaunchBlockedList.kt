/*
 * Runs one blocked-list request and routes its outcome to the view model. BlockedListRequest
 * fetches and converts the body on the IO dispatcher. Back on the calling dispatcher, a code-0
 * result is tagged with index and written to LiveData, while any other code or thrown error
 * becomes an ErrorInfo for showError; dismissLoading ends every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.BlockedListData
import com.selrevan.mvvm.bean.HttpResponse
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

class LaunchBlockedList constructor(
    private val index: Int,
    private val model: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {
    suspend fun invoke() {
        try {
            // Only fetching and conversion run on IO; the LiveData writes below happen after
            // withContext returns, on the caller's dispatcher, which setValue requires to be the
            // main thread.
            val response = withContext(Dispatchers.IO) {
                with(BlockedListRequest(model, block)) { execute() }
            }
            if (response.code == 0) {
                response.apiIndex = index
                if (BlockedListData::class.java.simpleName == HttpResponse::class.java.simpleName) {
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
                    // A 401 never toasts, even when isShowError is true, because the login
                    // redirect is posted instead.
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
                // Overwrites the mapped status with index, matching the apiIndex stamped on
                // successes.
                status = index
            }
            model.showError(errorInfo)
        } finally {
            model.dismissLoading()
        }
    }
}
