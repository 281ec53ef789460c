/*
 * Fetches the user's settings from the server and publishes them to settingBean. An empty JSON
 * parameter map is encrypted and posted as the body to a URL built from getEncryptedStr() and the
 * path from dealUrl. The call and parsing run on the IO dispatcher, and the result is applied on
 * the coroutine's own dispatcher. showLoading is called before the launch and dismissLoading in
 * the finally block, so the two always come as a pair. Response code 401 clears the stored token
 * and posts a login event.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.SettingBean
import crypto.ParamEncryptor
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
import java.util.HashMap

class SettingVM : BaseViewModel2() {
    val settingBean = MutableLiveData<SettingBean>()

    fun fetchSettings() {
        val liveData = settingBean
        val params = HashMap<String, Any>()
        // The index is read once, before the launch, so the success result and every error path
        // carry the value current when the request began.
        val settingIndex = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("user/setting")
        LogUtils2.logDebug("params=$params")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // params is never filled, so the encrypted payload is always the JSON text {}.
        val encrypted = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val body = RequestBody.create(mediaType, encrypted)
        // A suspend lambda defers the network call; it runs only when invoked inside withContext
        // below.
        val request: suspend CoroutineScope.() -> ResponseBody = {
            httpUtil.getApi().post(url, body)
        }
        showLoading()
        viewModelScope.launch {
            try {
                // The network call and conversion stay off the main thread; the code after this
                // resumes on viewModelScope's dispatcher, where setting LiveData.value is allowed.
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    parser.convert(request(), SettingBean::class.java)
                }
                // Code 0 means success; any other code is an error.
                if (response.code == 0) {
                    response.apiIndex = settingIndex
                    if (SettingBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    // The flag is false only for 401, so the UI can skip the message while the
                    // user is sent to login.
                    var showError = true
                    if (response.code == 401) {
                        // token no longer valid: clear it and send the user to login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), showError, settingIndex))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = settingIndex
                showError(errorInfo)
            } finally {
                // This runs after success, an error code, an exception or cancellation, so the
                // loading indicator is never left showing.
                dismissLoading()
            }
        }
    }
}
