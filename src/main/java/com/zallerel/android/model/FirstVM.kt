/*
 * Backs the newsletter and recommendation screens with four loaders that share one pattern: build
 * a parameter map, turn it into JSON, pass it through ParamEncryptor.encryptSate, and POST it to a
 * path made from getEncryptedStr(), the literal "api/" and dealUrl(...). Each request runs in
 * viewModelScope, with the call and the conversion moved to Dispatchers.IO. The result goes to one
 * of the four LiveData fields. Failures go to showError as an ErrorInfo tagged with a per-call
 * index, and a 401 clears the stored token and posts a login event. Every call overwrites the
 * shared apiIndex field, so each call copies it into a local before launching.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.NewsletterIndexBean
import com.zallerel.android.bean.NewsletterListBean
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
import org.json.JSONObject

class FirstVM : BaseViewModel2() {

    /**
     * Each LiveData is set only by its matching loader: loadIndex sets indexLiveData,
     * searchNewsletter sets listLiveData, loadRec sets recLiveData and loadSelected sets
     * selectedLiveData. Observers can read them but cannot replace them, because the setter is
     * private.
     */
    var indexLiveData = MutableLiveData<NewsletterIndexBean>()
        private set
    var listLiveData = MutableLiveData<NewsletterListBean>()
        private set
    var recLiveData = MutableLiveData<ZXRecBean>()
        private set
    var selectedLiveData = MutableLiveData<ZXRecBean>()
        private set

    /**
     * Loads recommendations with the fixed parameter type=default. The showLoading flag decides
     * whether an indicator appears before the request, while dismissLoading runs however the
     * coroutine ends.
     */
    fun loadRec(showLoading: Boolean) {
        // Recommendations are only loaded for a logged-in user
        if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) return
        // apiIndex 1 marks this request, and the local index below is the same literal 1, so
        // errors from this call carry status 1.
        apiIndex = 1
        val map = mapOf("type" to "default")
        val index = 1
        val path = getEncryptedStr() + "api/" + dealUrl("market_optional/rec")
        LogUtils2.logDebug("params=$map")
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The body is the map's JSON text, here {"type":"default"}, passed through
        // ParamEncryptor.encryptSate and sent as application/json in UTF-8.
        val body = RequestBody.create(type, ParamEncryptor.encryptSate(JSONObject(map).toString()))
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch {
            try {
                // Only the blocking POST and the conversion to ZXRecBean run on the IO dispatcher.
                // The code after withContext resumes in viewModelScope on the main thread, which
                // is why LiveData.value can be assigned directly.
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().post(path, body), ZXRecBean::class.java)
                }
                // Code 0 is the only success value; any other code goes to the else branch.
                if (response.code == 0) {
                    response.apiIndex = index
                    // The simpleName of ZXRecBean is "ZXRecBean", so this test is false and the
                    // result is delivered through recLiveData. The successData branch is taken
                    // only when the converted type is named HttpResponse.
                    if (ZXRecBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        recLiveData.value = response
                    }
                } else {
                    var isShowError = true
                    // A 401 still reaches showError, but with isShowError set to false, so the
                    // ErrorInfo is marked as not to be shown while the login event is posted.
                    if (response.code == 401) {
                        // Token expired: clear it and send the user to login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                // Any Throwable from the POST, the conversion or the handling above lands here.
                // ErrorMapper turns it into an ErrorInfo, and its status is overwritten with this
                // call's index so observers can tell which request failed.
                LogUtils2.logDebug("请求异常>>" + e.message)
                val error = ErrorMapper.toErrorInfo(e)
                error.status = index
                showError(error)
            } finally {
                // finally runs after success, an error code or an exception, so a loading
                // indicator shown at the start is dismissed once this coroutine ends.
                dismissLoading()
            }
        }
    }

    /**
     * Fetches the selected list with an empty parameter map, so the text passed to encryptSate is
     * {}. This loader shows no loading indicator before the request.
     */
    fun loadSelected() {
        apiIndex = 0
        val map = HashMap<String, Any>()
        // index copies apiIndex (0) before launch, because apiIndex is a shared field that another
        // loader may overwrite before this coroutine finishes.
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl("market_optional/selectedList")
        LogUtils2.logDebug("params=$map")
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The cast to Map<*, *> selects JSONObject's Map constructor for the HashMap.
        val body = RequestBody.create(type, ParamEncryptor.encryptSate(JSONObject(map as Map<*, *>).toString()))
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().post(path, body), ZXRecBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    if (ZXRecBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        selectedLiveData.value = response
                    }
                } else {
                    var isShowError = true
                    if (response.code == 401) {
                        // Token expired: clear it and send the user to login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("请求异常>>" + e.message)
                val error = ErrorMapper.toErrorInfo(e)
                error.status = index
                showError(error)
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Searches newsletters in one category by keyword, one page at a time. page and rows are sent
     * as strings: for example, page 2 with rows 20 puts "page":"2" and "rows":"20" into the JSON
     * before encryption.
     */
    fun searchNewsletter(keyword: String, category_id: String, page: Int, rows: Int) {
        apiIndex = 0
        val map = mapOf(
            "category_id" to category_id,
            "keyword" to keyword,
            "page" to page.toString(),
            "rows" to rows.toString()
        )
        // Index 0 is shared with loadSelected, so an ErrorInfo with status 0 can come from either
        // loader.
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl("newsletter/list")
        LogUtils2.logDebug("params=$map")
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(type, ParamEncryptor.encryptSate(JSONObject(map).toString()))
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().post(path, body), NewsletterListBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    if (NewsletterListBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        // Each page replaces the previous value of listLiveData rather than being
                        // appended to it here.
                        listLiveData.value = response
                    }
                } else {
                    var isShowError = true
                    if (response.code == 401) {
                        // Token expired: clear it and send the user to login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("请求异常>>" + e.message)
                val error = ErrorMapper.toErrorInfo(e)
                error.status = index
                showError(error)
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Loads the newsletter index with an empty body and an optional loading indicator. An error
     * with status -1 identifies a failure of this call.
     */
    fun loadIndex(showLoading: Boolean) {
        apiIndex = -1
        val map = HashMap<String, Any>()
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl("newsletter/index")
        LogUtils2.logDebug("params=$map")
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The body is built before launch, so the encrypted JSON is fixed at call time and the
        // coroutine only sends it.
        val body = RequestBody.create(type, ParamEncryptor.encryptSate(JSONObject(map as Map<*, *>).toString()))
        if (showLoading) {
            showLoading()
        }
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().post(path, body), NewsletterIndexBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    if (NewsletterIndexBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        indexLiveData.value = response
                    }
                } else {
                    var isShowError = true
                    if (response.code == 401) {
                        // Token expired: clear it and send the user to login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("请求异常>>" + e.message)
                val error = ErrorMapper.toErrorInfo(e)
                error.status = index
                showError(error)
            } finally {
                dismissLoading()
            }
        }
    }
}
