/*
 * Fetches a body with the supplied block and converts it straight to CardSetBean through the view
 * model's converter on the IO dispatcher, with no request wrapper. Code 0 marks success: the
 * response is stamped with index and published. Any other code, or any thrown error, is mapped to
 * an ErrorInfo for showError; a 401 additionally resets the stored token and posts a login event.
 * Loading is dismissed in finally, whatever the outcome.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.CardSetBean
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

class LaunchWithLiveData constructor(
    private val index: Int,
    private val model: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {
    suspend fun invoke() {
        try {
            val response = withContext(Dispatchers.IO) {
                // Conversion stays inside withContext so parsing runs on IO; the LiveData
                // assignments below run after it returns, on the caller's dispatcher, which
                // setValue requires to be the main thread.
                model.httpUtil.converter.convert(block(), CardSetBean::class.java)
            }
            if (response.code == 0) {
                response.apiIndex = index
                if (CardSetBean::class.java.simpleName == HttpResponse::class.java.simpleName) {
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
                    // With code 401 no toast appears even if isShowError is true; the TO_LOGIN
                    // event takes its place.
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
                // index replaces the mapped status so failures carry the same tag as apiIndex on
                // successes.
                status = index
            }
            model.showError(errorInfo)
        } finally {
            model.dismissLoading()
        }
    }
}
