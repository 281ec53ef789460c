/*
 * Sends four encrypted JSON requests: load the collect list, load the history list, and remove
 * collect or history entries. Each method builds a parameter map, serialises it with JSONObject,
 * runs the string through ParamEncryptor.encryptSate and wraps it in a UTF-8 JSON request body
 * before launching a coroutine in viewModelScope. The network call and conversion run on
 * Dispatchers.IO, while LiveData updates, error reporting and dismissLoading run back on the
 * launching dispatcher. Both list loaders write to collectLiveData, so the newest response
 * replaces the previous one whichever list it came from, and both removals report through the
 * inherited successData.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.CollectBean
import crypto.ParamEncryptor
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class CollectVM :BaseViewModel2() {

    /**
     * Only the two list loaders write here; both post CollectBean results into this one holder.
     */
    private val collectLiveData = MutableLiveData<CollectBean>()

    /**
     * The getter returns the same MutableLiveData instance on every read, so observers of
     * collectData see exactly what the loaders post to collectLiveData.
     */
    val collectData get() = collectLiveData

    /**
     * All three arguments go into the JSON as strings, so a page of "1" is sent as the string "1",
     * not the number 1.
     */
    fun loadCollectList(type: String, page: String, rows: String) {
        val params = mapOf("type" to type, "page" to page,"rows" to rows )
        val liveData = collectLiveData
        // apiIndex is read once, before the coroutine starts, so the index stamped on the result
        // or error is the one current at call time even if apiIndex changes while the request is
        // in flight.
        val index = apiIndex
        // The URL joins getEncryptedStr(), the fixed "api/" segment and dealUrl of the endpoint
        // path; only the path differs between the four methods.
        val url = getEncryptedStr() + "api/" + dealUrl("collect/list")
        LogUtils2.logError("params=$params")
        // The body is built on the calling thread before launch, and its content is the output of
        // encryptSate rather than the plain JSON.
        val requestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                ParamEncryptor.encryptSate(JSONObject(params).toString()))
        viewModelScope.launch {
            try {
                // withContext suspends until the IO block returns, and anything thrown during the
                // request or conversion propagates to the catch below.
                val httpResponse = withContext(Dispatchers.IO) {
                    val responseConverter = httpUtil.getConverter()
                    responseConverter.convert(httpUtil.getApi().requestJson(url, requestBody), CollectBean::class.java)
                }
                // Only code 0 counts as success; every other code, 401 included, takes the error
                // branch.
                if (httpResponse.code == 0) {
                    // Stamps the result with the captured index so an observer can tell which call
                    // produced it.
                    httpResponse.apiIndex = index
                    // plain HttpResponse results go to the shared success data
                    if (CollectBean::class.java.simpleName == "HttpResponse") {
                        successData.value = httpResponse
                    } else {
                        liveData.value = httpResponse
                    }
                } else {
                    var isShowError = true
                    // On 401 the stored user_token is overwritten and a TO_LOGIN event is posted;
                    // the error is still passed to showError, but with isShowError set to false.
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("\u8bf7\u6c42\u9519\u8bef>>" + httpResponse.getMsgTip())
                    // ErrorInfo carries the response code, the message tip, the show flag and the
                    // captured index.
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("\u8bf7\u6c42\u5f02\u5e38>>" + e.message)
                // ErrorMapper builds the ErrorInfo from the exception, and status is then set to
                // the captured index, so thrown failures carry the same index as non-zero response
                // codes.
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                // finally runs after success, an error code or an exception alike, so
                // dismissLoading is called once for every request.
                dismissLoading()
            }
        }
    }
    /**
     * The ids are sent as one string under "ids", and the caller must already format several ids
     * into it; the response is converted as a plain HttpResponse with no typed payload.
     */
    fun removeCollect(ids:String){
        val params = mapOf("ids" to ids )
        val liveData = successData
        val url = getEncryptedStr() + "api/" + dealUrl("collect/remove")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val requestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                ParamEncryptor.encryptSate(JSONObject(params).toString()))
        viewModelScope.launch {
            try {
                val httpResponse = withContext(Dispatchers.IO) {
                    val responseConverter = httpUtil.getConverter()
                    responseConverter.convert(httpUtil.getApi().requestJson(url, requestBody), HttpResponse::class.java)
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex = index
                    // plain HttpResponse results go to the shared success data
                    if (HttpResponse::class.java.simpleName == "HttpResponse") {
                        successData.value = httpResponse
                    } else {
                        liveData.value = httpResponse
                    }
                } else {
                    var isShowError = true
                    // The same 401 handling as the loaders applies, so a removal made with an
                    // expired session also clears the token and asks for login.
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("\u8bf7\u6c42\u9519\u8bef>>" + httpResponse.getMsgTip())
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("\u8bf7\u6c42\u5f02\u5e38>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }
    /**
     * Identical to removeCollect except for the user_history/remove path, and it reports through
     * the same successData.
     */
    fun removeHistory(ids:String){
        val params = mapOf("ids" to ids )
        val liveData = successData
        val url = getEncryptedStr() + "api/" + dealUrl("user_history/remove")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val requestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                ParamEncryptor.encryptSate(JSONObject(params).toString()))
        viewModelScope.launch {
            try {
                val httpResponse = withContext(Dispatchers.IO) {
                    val responseConverter = httpUtil.getConverter()
                    responseConverter.convert(httpUtil.getApi().requestJson(url, requestBody), HttpResponse::class.java)
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex = index
                    // plain HttpResponse results go to the shared success data
                    if (HttpResponse::class.java.simpleName == "HttpResponse") {
                        successData.value = httpResponse
                    } else {
                        liveData.value = httpResponse
                    }
                } else {
                    var isShowError = true
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("\u8bf7\u6c42\u9519\u8bef>>" + httpResponse.getMsgTip())
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("\u8bf7\u6c42\u5f02\u5e38>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Takes the same parameters and converts to the same CollectBean as loadCollectList, but calls
     * user_history/list.
     */
    fun loadHistory(type: String, page: String, rows: String) {
        val params = mapOf("type" to type, "page" to page,"rows" to rows )
        val liveData = collectLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("user_history/list")
        LogUtils2.logError("params=$params")
        val requestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                ParamEncryptor.encryptSate(JSONObject(params).toString()))
        viewModelScope.launch {
            try {
                val httpResponse = withContext(Dispatchers.IO) {
                    val responseConverter = httpUtil.getConverter()
                    responseConverter.convert(httpUtil.getApi().requestJson(url, requestBody), CollectBean::class.java)
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex = index
                    // plain HttpResponse results go to the shared success data
                    if (CollectBean::class.java.simpleName == "HttpResponse") {
                        successData.value = httpResponse
                    } else {
                        // Because this is collectLiveData, history results reach the same
                        // observers as collect-list results; a screen that loads both sees
                        // whichever response arrives last.
                        liveData.value = httpResponse
                    }
                } else {
                    var isShowError = true
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("\u8bf7\u6c42\u9519\u8bef>>" + httpResponse.getMsgTip())
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("\u8bf7\u6c42\u5f02\u5e38>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                // Loading is dismissed here as in the other three methods, whether the history
                // request succeeded or failed.
                dismissLoading()
            }
        }
    }

}
