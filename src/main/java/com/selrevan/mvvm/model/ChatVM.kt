package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.CardSetBean
import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.bean.GroupUserListBean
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

open class ChatVM {

    /**
     * Runs one request, converts the raw body to CardSetBean and sends the result to liveData or
     * to the model's error handling. Must be run from a coroutine whose context allows
     * LiveData.value writes.
     */
    class CardSetLaunch(
        private val index: Int,
        private val model: BaseViewModel,
        private val liveData: MutableLiveData<HttpResponse>,
        private val isShowError: Boolean,
        private val block: suspend CoroutineScope.() -> ResponseBody
    ) {
        suspend fun run() {
            try {
                // Both the request block and the conversion run on the IO dispatcher;
                // handleResponse then runs back on the caller's context, where LiveData.value may
                // be set directly.
                val body = withContext(Dispatchers.IO) {
                    model.httpUtil.converter.convert(
                        block(this),
                        CardSetBean::class.java
                    )
                }

                handleResponse(body)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                model.dismissLoading()
            }
        }

        private fun handleResponse(body: HttpResponse) {
            // Only code 0 counts as success; apiIndex is stamped so observers sharing one LiveData
            // can tell which call this result belongs to.
            if (body.code == 0) {
                body.apiIndex = index
                // The simple name here is never "HttpResponse", so success always goes to the
                // caller's liveData rather than model.successData.
                if (CardSetBean::class.java.simpleName == "HttpResponse") {
                    model.successData.value = body
                } else {
                    liveData.value = body
                }
            } else {
                // Copied so a 401 can suppress the error display for this call without changing
                // the isShowError the object was built with.
                var tempIsShowError = isShowError
                // On 401 the stored token is blanked and a TO_LOGIN event is posted; the error is
                // still passed to showError, but with its show flag off.
                if (body.code == 401) {
                    tempIsShowError = false
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                }
                LogUtils2.logError("请求错误>>" + body.msgTip)
                val errorInfo = ErrorInfo(body.code, body.msgTip, tempIsShowError, index)
                model.showError(errorInfo)
            }
        }

        private fun handleError(it: Throwable) {
            LogUtils2.logError("请求异常>>" + it.message)
            val errorInfo = ErrorMapper.toErrorInfo(it)
            // Tags the mapped error with the call index, matching apiIndex on success, so handlers
            // can route it.
            errorInfo.setStatus(index)
            model.showError(errorInfo)
        }
    }

    /**
     * Same flow as CardSetLaunch, converting to DealFriendBean.
     */
    class DealFriendLaunch(
        private val index: Int,
        private val model: BaseViewModel,
        private val liveData: MutableLiveData<HttpResponse>,
        private val isShowError: Boolean,
        private val block: suspend CoroutineScope.() -> ResponseBody
    ) {
        suspend fun run() {
            try {
                val body = withContext(Dispatchers.IO) {
                    model.httpUtil.converter.convert(
                        block(this),
                        DealFriendBean::class.java
                    )
                }

                handleResponse(body)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                model.dismissLoading()
            }
        }

        private fun handleResponse(body: HttpResponse) {
            if (body.code == 0) {
                body.apiIndex = index
                if (DealFriendBean::class.java.simpleName == "HttpResponse") {
                    model.successData.value = body
                } else {
                    liveData.value = body
                }
            } else {
                var tempIsShowError = isShowError
                if (body.code == 401) {
                    tempIsShowError = false
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                }
                LogUtils2.logError("请求错误>>" + body.msgTip)
                val errorInfo = ErrorInfo(body.code, body.msgTip, tempIsShowError, index)
                model.showError(errorInfo)
            }
        }

        private fun handleError(it: Throwable) {
            LogUtils2.logError("请求异常>>" + it.message)
            val errorInfo = ErrorMapper.toErrorInfo(it)
            errorInfo.setStatus(index)
            model.showError(errorInfo)
        }
    }

    /**
     * Same flow as CardSetLaunch, converting to GroupUserListBean.
     */
    class GroupUserListLaunch(
        private val index: Int,
        private val model: BaseViewModel,
        private val liveData: MutableLiveData<HttpResponse>,
        private val isShowError: Boolean,
        private val block: suspend CoroutineScope.() -> ResponseBody
    ) {
        suspend fun run() {
            try {
                val body = withContext(Dispatchers.IO) {
                    model.httpUtil.converter.convert(
                        block(this),
                        GroupUserListBean::class.java
                    )
                }

                handleResponse(body)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                model.dismissLoading()
            }
        }

        private fun handleResponse(body: HttpResponse) {
            if (body.code == 0) {
                body.apiIndex = index
                if (GroupUserListBean::class.java.simpleName == "HttpResponse") {
                    model.successData.value = body
                } else {
                    liveData.value = body
                }
            } else {
                var tempIsShowError = isShowError
                if (body.code == 401) {
                    tempIsShowError = false
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                }
                LogUtils2.logError("请求错误>>" + body.msgTip)
                val errorInfo = ErrorInfo(body.code, body.msgTip, tempIsShowError, index)
                model.showError(errorInfo)
            }
        }

        private fun handleError(it: Throwable) {
            LogUtils2.logError("请求异常>>" + it.message)
            val errorInfo = ErrorMapper.toErrorInfo(it)
            errorInfo.setStatus(index)
            model.showError(errorInfo)
        }
    }
}
