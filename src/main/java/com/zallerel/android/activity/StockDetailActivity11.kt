/*
 * Runs one request and routes its result. The body is fetched and converted to HttpResponse on the
 * IO dispatcher. A code of 0 delivers the response to LiveData and stamps it with the index. Any
 * other code, or any thrown error, becomes an ErrorInfo handed to the view model's showError.
 * Loading is dismissed last in every case.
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
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 实际执行请求的逻辑
 */
class StockDetailActivity11(
    private val index: Int,
    private val viewModel: BaseViewModel,
    private val liveData: MutableLiveData<Any?>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {

    suspend fun run() {
        try {
            // Only the fetch runs on IO. After withContext returns, the rest runs on the caller's
            // dispatcher, and LiveData.value must be set on the main thread.
            val response = withContext(Dispatchers.IO) {
                HttpResponseFetcher(viewModel, block).fetch(this)
            }

            if (response.code == 0) {
                response.apiIndex = index

                // The result class's simple name picks the target: a match goes to successData,
                // otherwise to the caller's liveData.
                if (HttpResponse::class.java.simpleName == "HttpResponse") {
                    // 结果类型为 HttpResponse 时交给 successData
                    viewModel.successData.value = response
                } else {
                    liveData.value = response
                }
            } else {
                var isShowError2 = isShowError
                if (response.code == 401) {
                    // 如果token失效,就清除本地的token
                    PreferenceUtils.putValue("user_token", "")
                    // 去登录
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    // 处理token实现的时候不需要展示错误
                    isShowError2 = false
                }
                LogUtils2.logError("请求错误>>${response.getMsgTip()}")

                // Example: index 3 with code 500 gives ErrorInfo(500, tip, isShowError, 3). Code
                // 401 gives ErrorInfo(401, tip, false, 3) after the token is cleared.
                val errorInfo = ErrorInfo(response.code, response.getMsgTip(), isShowError2, index)
                viewModel.showError(errorInfo)
            }

        } catch (e: Throwable) {
            LogUtils2.logError("请求异常>>${e.message}")
            val errorInfo = ErrorMapper.toErrorInfo(e)
            // The mapped status is replaced by the index, which matches the last argument used for
            // error codes.
            errorInfo.status = index
            viewModel.showError(errorInfo)
        } finally {
            // Runs after success, an error code or an exception alike.
            viewModel.dismissLoading()
        }
    }
}
