/*
 * Fetches and converts a DealFriendBean off the main thread, then reports the outcome through the
 * ViewModel. Code 0 goes to the caller's LiveData and any other code or thrown error goes to
 * showError, each tagged with index. dismissLoading follows every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.DealFriendBean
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

internal suspend fun BaseViewModel.requestDealFriend(
    index: Int, liveData: MutableLiveData<DealFriendBean>, isShowError: Boolean,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {
        //调用转换器将ResponseBody转换为对应类型的数据
        val httpStatus =
            withContext(Dispatchers.IO) { httpUtil.converter.convert(block(), DealFriendBean::class.java) }
        // Only code 0 counts as success; apiIndex lets observers tell which call answered.
        if (httpStatus.code == 0) {
            httpStatus.apiIndex = index
            if (DealFriendBean::class.java.simpleName == "HttpResponse") {
                successData.value = httpStatus
            } else {
                //请求成功，将返回结果给liveData，在页面上监听处理
                liveData.value = httpStatus
            }
        } else {
            var notRaisingException = isShowError
            // A 401 clears the token, posts TO_LOGIN and passes false whatever isShowError was;
            // for example, index 3 gives ErrorInfo(401, msgTip, false, 3).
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
        // Exceptions carry index in status, so failures can be matched to their call too.
        errorInfo.status = index
        showError(errorInfo)
    } finally {
        // The finally block runs after success, an error code and an exception alike.
        dismissLoading()
    }
}
