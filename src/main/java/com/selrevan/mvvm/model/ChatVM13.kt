/*
 * Follows the same flow for a second IMBean request: the block and the conversion run on IO, and
 * code 0 results reach liveData with apiIndex set to index. Other codes and exceptions become an
 * ErrorInfo passed to showError, and loading is dismissed in finally.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.IMBean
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

internal suspend fun BaseViewModel.requestIMSecond(
    index: Int, liveData: MutableLiveData<IMBean>, isShowError: Boolean,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        val httpStatus =
            withContext(Dispatchers.IO) { httpUtil.converter.convert(block(), IMBean::class.java) }
        // For example, code 0 with index 2 sets apiIndex to 2 before the result is published.
        if (httpStatus.code == 0) {
            httpStatus.apiIndex = index
            if (IMBean::class.java.simpleName == "HttpResponse") {
                successData.value = httpStatus
            } else {
                liveData.value = httpStatus
            }
        } else {
            var notRaisingException = isShowError
            // On 401 the token is cleared and login is requested; the flag becomes false even if
            // isShowError was true.
            if (httpStatus.code == 401) {//没有登录
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                notRaisingException = false
            }
            LogUtils2.logError("请求错误>>${httpStatus.msgTip}")
            showError(
                ErrorInfo(
                    httpStatus.code,
                    httpStatus.msgTip,
                    notRaisingException,
                    index
                )
            )
        }
    } catch (e: Throwable) {
        //将异常转换为ErrorInfo
        LogUtils2.logError("请求异常>>${e.message}")
        // Any Throwable, cancellation included, is mapped to an ErrorInfo here.
        val errorInfo = ErrorMapper.toErrorInfo(e)
        errorInfo.status = index
        showError(errorInfo)
    } finally {
        // Runs on every exit, including a 401 or an exception.
        dismissLoading()
    }
}
