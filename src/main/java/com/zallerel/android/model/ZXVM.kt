/*
 * Sends three watchlist requests from a view model: adding a stock to the selected list, fetching
 * that list and fetching a recommendation list. Each method encrypts a JSON body, posts it on the
 * IO dispatcher and publishes the parsed response to a LiveData on the launching dispatcher.
 * Non-zero codes and thrown exceptions become ErrorInfo values for showError, tagged with the
 * apiIndex captured at call time. A 401 code also clears the stored user token and posts a login
 * event.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.ZXRecBean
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

class ZXVM : BaseViewModel2() {

    /**
     * Target LiveData for a code-0 response from loadRecommendList.
     */
    val recommendData = MutableLiveData<ZXRecBean>()

    val selectedData = MutableLiveData<ZXRecBean>()

    // 加自选
    fun addSelected(stock: String) {
        // Tags this call as request 1 on the shared apiIndex. loadSelectedList reads apiIndex
        // without setting it, so it inherits this value.
        apiIndex = 1
        val params = mapOf(
            "stock" to stock
        )
        // For this call the local target is the base class's successData.
        val liveData = successData
        // The URL is the getEncryptedStr() prefix, then "api/", then the endpoint passed through
        // dealUrl. The other two methods build theirs the same way.
        val path = getEncryptedStr() + "api/" + dealUrl("market_optional/addSelected")
        // Copied before the coroutine starts, so the tag stays fixed even if apiIndex changes
        // while the request is in flight.
        val index = apiIndex
        LogUtils2.logError("params=$params")
        // The params map is serialized to JSON text such as {"stock":"X"}, encrypted by
        // ParamEncryptor and sent as the body with a JSON media type.
        val jsonParam: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encrypt(org.json.JSONObject(params).toString())
        )
        // Paired with dismissLoading in the finally block, which runs on success, on an error code
        // and on an exception.
        showLoading()
        viewModelScope.launch {
            try {
                // The network call and the conversion into the response class both run on the IO
                // dispatcher. The result returns to the launching dispatcher before any LiveData
                // value is set.
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().postJson(path, jsonParam), HttpResponse::class.java)
                }
                // Only code 0 counts as success. Every other code, including 401, goes to the
                // error branch.
                if (response.code == 0) {
                    response.apiIndex = index
                    // Compares the requested class's simple name with "HttpResponse" to choose
                    // between the shared successData and this method's own LiveData.
                    if (HttpResponse::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var isShowError = true
                    // token expired: clear it and go to login without showing the error
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("请求错误>>" + response.getMsgTip())
                    // After a 401 the ErrorInfo still reaches showError, but with isShowError
                    // false. The index lets observers match the error to this request.
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                // Exceptions from the request or the conversion are mapped to an ErrorInfo. Its
                // status is then overwritten with this call's index, so it carries the same tag as
                // an error code would.
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Fetches the selected list into selectedData. Its tag is whatever apiIndex currently holds,
     * for example 1 after addSelected has run.
     */
    fun loadSelectedList() {
        val liveData = selectedData
        // With an empty map, the body before encryption is the JSON text {}.
        val params = HashMap<String, Any>()
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl("market_optional/selectedList")
        LogUtils2.logError("params=$params")
        val jsonParam: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encrypt(org.json.JSONObject(params).toString())
        )
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().postJson(path, jsonParam), ZXRecBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    if (ZXRecBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var isShowError = true
                    // token expired: clear it and go to login without showing the error
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    fun loadRecommendList() {
        // With no stored user token, no request is made and recommendData keeps its previous
        // value.
        if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
            return
        }
        // The body before encryption is {"type":"rand"}.
        val params = mapOf(
            "type" to "rand",
        )
        val liveData = recommendData
        val path = getEncryptedStr() + "api/" + dealUrl("market_optional/rec")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val jsonParam: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            ParamEncryptor.encrypt(org.json.JSONObject(params).toString())
        )
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().postJson(path, jsonParam), ZXRecBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    if (ZXRecBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var isShowError = true
                    // token expired: clear it and go to login without showing the error
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logError("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }
}
