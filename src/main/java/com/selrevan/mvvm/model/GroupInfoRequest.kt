/*
 * Adds a BaseViewModel helper that runs the request block on the IO dispatcher through
 * GroupInfoFetcher.fetch, with GroupInfoBean as the expected type, then routes the HttpResponse by
 * code. Code 0 is tagged with index and published, 401 clears the stored token and posts a login
 * event, and other codes and thrown errors reach showError as an ErrorInfo whose status is index.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.GroupInfoBean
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
 * 执行请求并按 GroupInfoBean 解析结果
 */
suspend fun BaseViewModel.requestGroupInfo(
    index: Int,
    liveData: MutableLiveData<HttpResponse>,
    isShowError: Boolean,
    block: suspend CoroutineScope.() -> ResponseBody
) {
    try {

        // Here this is the IO scope, passed on for the block's receiver; the when below runs back
        // on the caller's context, where the LiveData.setValue calls happen, and setValue must run
        // on the main thread.
        val response = withContext(Dispatchers.IO) {
            GroupInfoFetcher.fetch(this, this@requestGroupInfo, block)
        }

        when (response.code) {
            0 -> {
                response.apiIndex = index
                // The simple name here is GroupInfoBean, so this test is false and a success goes
                // to liveData, not successData.
                if (GroupInfoBean::class.java.simpleName.equals("HttpResponse")) {
                    successData.value = response
                } else {
                    liveData.value = response
                }
            }

            401 -> {
                //token失效
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                LogUtils2.logError("请求错误>>${response.msgTip}")

                showError(
                    ErrorInfo(
                        response.code,
                        response.msgTip,
                        false,
                        index
                    )
                )
            }

            else -> {
                LogUtils2.logError("请求错误>>${response.msgTip}")
                showError(
                    ErrorInfo(
                        response.code,
                        response.msgTip,
                        isShowError = isShowError,
                        status = index
                    )
                )
            }
        }

    } catch (e: Throwable) {
        LogUtils2.logError("请求异常>>${e.message}")
        // Any Throwable from the request or the parsing is mapped by ErrorMapper and then given
        // index as its status, matching the error-code paths.
        val errorInfo = ErrorMapper.instance.toErrorInfo(e).apply {
            status = index
        }
        showError(errorInfo)
    } finally {
        // Runs after success, an error code or an exception alike.
        dismissLoading()
    }

}
