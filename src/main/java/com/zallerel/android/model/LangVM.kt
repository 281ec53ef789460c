/*
 * Fetches the language set from the server as an encrypted JSON POST and publishes it through
 * LiveData. loadLanguage builds the URL and request body on the calling thread. It then runs the
 * request and its conversion on the IO dispatcher inside viewModelScope. A result code of 0
 * updates languageData, while other codes and thrown errors go to showError, and dismissLoading
 * runs after every outcome.
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.LangSetBean
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap

class LangVM : BaseViewModel2() {

    /**
     * 语言包
     */
    val languageData = MutableLiveData<LangSetBean>()
    fun loadLanguage() {
        val data = languageData
        val ulMap = HashMap<String, Any>()
        // The URL joins the getEncryptedStr prefix, the literal "api/" and the path returned by
        // dealUrl.
        val url = getEncryptedStr() + "api/" + dealUrl("common/getLanguage")

        LogUtils2.logError("params=" + ulMap)

        // The empty map serializes to an empty JSON object, which passes through encryptSate
        // before being sent as a JSON body.
        val body: RequestBody = JSONObject(ulMap).toString().let {
            ParamEncryptor.encryptSate(it)
        }.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val response = httpUtil.getApi().postJson(url, body)
                    // Conversion also runs on the IO dispatcher, so the main thread only receives
                    // the parsed bean.
                    httpUtil.getConverter().convert(response, LangSetBean::class.java)
                }
                if (result.code == 0) {
                    result.apiIndex = 0
                    // A bean named HttpResponse goes to the shared success data
                    if (LangSetBean::class.java.simpleName == "HttpResponse") {
                        successData.value = result
                    } else {
                        data.value = result
                    }
                } else {
                    var autoext = false
                    // A 401 code clears the stored user_token and posts a TO_LOGIN event before
                    // the error is shown.
                    if (result.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        autoext = false
                    }
                    LogUtils2.logError("请求错误>>" + result.getMsgTip())
                    showError(ErrorInfo(result.code, result.getMsgTip(), autoext, 0))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                // Thrown errors get status 0, matching the last ErrorInfo argument on the
                // error-code path.
                errorInfo.status = 0

                showError(errorInfo)
            } finally {
                // The loading indicator is hidden after success, an error code or an exception.
                dismissLoading()
            }
        }
    }

}
