/*
 * Sends an encrypted JSON POST to a search endpoint and publishes the decoded SearchBean through
 * LiveData. search() encrypts the parameters, shows loading, then runs the request and its
 * conversion on the IO dispatcher inside viewModelScope. Back on the main thread, code 0 goes to a
 * LiveData, code 401 clears the stored token and posts a login event, and other codes and thrown
 * exceptions go to showError. Results and errors carry the apiIndex captured at call time, and
 * loading is dismissed in finally.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.SearchBean
import crypto.ParamEncryptor
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SearchVM : BaseViewModel2() {

    val searchResult = MutableLiveData<SearchBean>()

    fun search() {
        val params = HashMap<String,Any>()
        val resultLiveData: MutableLiveData<SearchBean> = searchResult
        // Read before launching so the result and any error carry the index from when search() was
        // called.
        val requestApiIndex = apiIndex
        val baseUrl = getEncryptedStr() + "api/" + dealUrl("search/info")
        LogUtils2.logError("params=$params")

        //加密字符串
        val requestBody = JSONObject(params).toString()
            .let { jsonString ->
                val re = ParamEncryptor.encrypt(jsonString)
                // The request body is the encrypted string, not the raw JSON.
                re.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }

        showLoading()
        viewModelScope.launch {
            try {
                val responseConvert = withContext(Dispatchers.IO) {
                    val convertJsonBean =
                        httpUtil.getConverter()
                            .convert(
                                responseBody = httpUtil.getApi().post(baseUrl, requestBody),
                                type = SearchBean::class.java
                            )
                    convertJsonBean
                }
                // If the converter returns another type, this cast throws and the catch below
                // reports it.
                val it = responseConvert as SearchBean
                if (it.code == 0) {
                    //请求成功处理
                    it.apiIndex = requestApiIndex
                    // The simple names are "SearchBean" and "HttpResponse", so this test is false
                    // and results go to resultLiveData.
                    if (SearchBean::class.java.simpleName == HttpResponse::class.java.simpleName) {
                        successData.value = it
                    } else {
                        resultLiveData.value = it
                    }
                } else {
                    // A 401 is still passed to showError, but with the tip turned off.
                    var showErrorTip = true
                    if (it.code == 401) {
                        // 登录失效：清除令牌并跳转登录
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showErrorTip = false
                    }
                    LogUtils2.logError("请求错误>>${it.getMsgTip()}")
                    val errorInfo =
                        ErrorInfo(it.code, it.getMsgTip(), showErrorTip, status = requestApiIndex)
                    showError(errorInfo)
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>${e.message}")
                // Failures from the request, the conversion and the cast all end up here.
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = requestApiIndex
                showError(errorInfo)
            } finally {
                // Runs after success, an error code or an exception alike.
                dismissLoading()
            }
        }
    }
}
