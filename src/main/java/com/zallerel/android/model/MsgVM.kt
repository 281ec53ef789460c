/*
 * Fetches one page of messages from the server and publishes the result either through live data
 * or through the shared error path. loadMessageList builds a JSON body from the page and row
 * values, encrypts it, posts it on the IO dispatcher and converts the reply to MsgBean. It then
 * handles the result on the view model scope. A code of 0 goes to msgLiveData, while other codes
 * and thrown errors go to showError tagged with apiIndex. The loading state is dismissed on every
 * path.
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.MsgBean
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MsgVM : BaseViewModel2() {
    val msgLiveData = MutableLiveData<MsgBean>()
    fun loadMessageList(page:String,rows:String) {
        val param = mapOf(
            "page" to page,
            "rows" to rows,
        )
        val liveData = msgLiveData
        // apiIndex is copied before launching so the response and any error carry the index in
        // effect at call time, even if the field changes while the request is in flight.
        val apiIndex: Int = this.apiIndex
        val url = getEncryptedStr()+"api/"+dealUrl("message/list")
        LogUtils2.logError("params=" + param)

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The whole JSON object, for example {"page":"1","rows":"20"}, is encrypted as one string
        // and sent as the body, while the media type still declares JSON.
        val json = ParamEncryptor.encrypt(JSONObject(param).toString())
        val requestBody = json.toRequestBody(mediaType)
        viewModelScope.launch {
            try {
                val httpResponse = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(
                        httpUtil.getApi().post(url, requestBody), MsgBean::class.java
                    )
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex = apiIndex
                    // a bare HttpResponse goes to the shared success data instead of the typed live data
                    when (MsgBean::class.java.simpleName) {
                        "HttpResponse" -> successData.value = httpResponse
                        else -> liveData.value = httpResponse
                    }
                } else {
                    // needDismiss is passed as isNetworkError and stays true for every failure
                    // code except 401, which instead clears the token and posts TO_LOGIN.
                    var needDismiss = true
                    // token rejected: clear it and send the user to login
                    if(httpResponse.code==401){
                        PreferenceUtils.putValue("user_token","")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        needDismiss = false
                    }
                    LogUtils2.logError("请求错误>>" + httpResponse.getMsgTip())
                    showError(
                        ErrorInfo(
                            httpResponse.code,
                            httpResponse.getMsgTip(),
                            status = apiIndex,
                            isNetworkError = needDismiss
                        )
                    )
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                // Any thrown error, including one raised by the converter, becomes an ErrorInfo
                // whose status is overwritten with the captured apiIndex so the failing request
                // can be identified.
                ErrorMapper.toErrorInfo(e).apply {
                    status = apiIndex
                }.let {
                    showError(it)
                }
            } finally {
                // Runs after success, error codes and exceptions alike, including coroutine
                // cancellation, so the loading indicator is cleared on each path.
                dismissLoading()
            }
        }
    }
}
