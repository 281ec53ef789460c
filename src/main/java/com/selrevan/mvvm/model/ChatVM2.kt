/*
 * Performs a blocked-list request and dispatches the result. The block and blockedListCall's
 * parsing run on the IO dispatcher, and the result is then checked by its code. Code 0 is
 * published to the caller's liveData, or to successData, tagged with index. Other codes and thrown
 * exceptions reach showError as ErrorInfo, and dismissLoading always follows.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.ResponseBody

/**
 * 启动协程
 * @param block 请求
 * @param isShowError 是否显示错误信息
 */
suspend fun <T : Any> BaseViewModel.chatLaunch2(
    index: Int,
    liveData: MutableLiveData<HttpResponse<T>>,
    isShowError: Boolean,
    block: suspend CoroutineScope.() -> ResponseBody,
) {
    try {

        //网络请求
        val userList = withContext(Dispatchers.IO) {

            // withContext returns the parsed BlockedListData, which must also be an HttpResponse
            // at runtime for the cast below to succeed.
            blockedListCall(this, block)

        } as HttpResponse<T>

        if (userList.code == 0) {// 处理成功

            userList.apiIndex = index

            // Chooses successData only when the bean class's simple name equals HttpResponse;
            // otherwise the caller's liveData is set.
            if (BlockedListData::class.java.simpleName == "HttpResponse")
                successData.value = userList as HttpResponse<Any>
            else
                liveData.value = userList

        } else {// 处理错误

            // 只显示登录过期， 强制设为 false
            var isShowError = isShowError
            // A 401 response wipes the token and requests the login screen, and it overrides the
            // caller's flag. For example, code 401 with isShowError=true yields ErrorInfo(401,
            // msgTip, false, index).
            if (userList.code == 401) {
                isShowError = false
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
            }

            LogUtils2.logError("请求错误>>${userList.msgTip}")
            showError(ErrorInfo(userList.code, userList.msgTip, isShowError, index))
        }

    } catch (e: Throwable) {// 异常

        LogUtils2.logError("请求异常>>${e.message}")
        ErrorMapper.toErrorInfo(e).apply {
            // The failing call's index is carried in status, the same way apiIndex tags successes.
            status = index
            showError(this)
        }

    } finally {
        // Executes after both branches and after the catch.
        dismissLoading()
    }

}
