/*
 * Sends a password change request for the signed-in account: both passwords go into a JSON object,
 * which is encrypted and posted as a JSON body. The request runs on the IO dispatcher inside
 * viewModelScope, with a loading indicator shown before launch and hidden in finally. A zero
 * response code publishes the response through successData, tagged with the captured apiIndex. Any
 * other code, or a thrown exception, goes to showError with the same index.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import crypto.ParamEncryptor

class ModifyPwdVM : BaseViewModel2() {
    fun changePassword(old_password: String, password: String) {
        val params = mapOf("old_password" to old_password, "password" to password)
        val liveData: MutableLiveData<HttpResponse> = successData
        val path = getEncryptedStr() + "api/" + dealUrl("account/changePwd")
        // Captured before launch, so the result carries the apiIndex that was current when the
        // call was made, even if it changes later.
        val index = apiIndex
        // Only the keys are logged, so neither password appears in the log.
        LogUtils2.logError("params=${params.keys}")
        // The JSON body is sent encrypted
        val formBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encryptSate(JSONObject(params).toString())
        )
        // Deferred, so the network call runs only when invoked inside withContext on the IO
        // dispatcher.
        val block: suspend CoroutineScope.() -> ResponseBody = {
            httpUtil.getApi().postJson(path, formBody)
        }
        val isShowError = true
        showLoading()
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(block(), HttpResponse::class.java)
                } as HttpResponse
                if (response.code == 0) {
                    response.apiIndex = index
                    if (HttpResponse::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var showErrorTip = isShowError
                    // Token expired: clear it and send the user back to login
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showErrorTip = false
                    }
                    LogUtils2.logError("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), showErrorTip && true, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                // Overwrites the mapped status with the index, so observers can match the failure
                // to this call.
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                // Runs after success, an error code or an exception, so every showLoading is
                // paired with dismissLoading.
                dismissLoading()
            }
        }
    }
}
