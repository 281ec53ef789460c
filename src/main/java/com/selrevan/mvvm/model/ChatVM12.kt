/*
 * Runs a request on the IO dispatcher and converts its body to IMBean. Code 0 results go to the
 * given LiveData and everything else goes to showError, each tagged with index. dismissLoading
 * always runs at the end.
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

internal suspend fun BaseViewModel.requestIMFirst(
    index: Int, liveData: MutableLiveData<IMBean>, isShowError: Boolean,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        val httpStatus =
            withContext(Dispatchers.IO) { httpUtil.converter.convert(block(), IMBean::class.java) }
        if (httpStatus.code == 0) {
            httpStatus.apiIndex = index
            if (IMBean::class.java.simpleName == "HttpResponse") {
                successData.value = httpStatus
            } else {
                // LiveData.value is set directly, so this function must resume on the main thread.
                liveData.value = httpStatus
            }
        } else {
            var notRaisingException = isShowError
            // Code 401 wipes the stored token, posts TO_LOGIN and overrides isShowError with
            // false.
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
        val errorInfo = ErrorMapper.toErrorInfo(e)
        // status reuses index so callers can see which request failed.
        errorInfo.status = index
        showError(errorInfo)
    } finally {
        dismissLoading()
    }
}
