/*
 * Wraps five POST calls on the "market_optional" endpoints for a user's selected stocks: adding,
 * deleting, reordering, listing and fetching recommendations. Each method builds its address from
 * getEncryptedStr and dealUrl, turns its parameters into a JSON object string, passes that through
 * ParamEncryptor.encryptSate and sends the result as a JSON body. The reply is fetched and
 * converted off the main thread. Results land in one of three LiveData holders: successData for
 * the add, delete and sort calls, selectedData for the list and recData for recommendations. A
 * nonzero reply code or a thrown exception goes to showError, tagged with the apiIndex value
 * captured before launch.
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.EventMessage
import app.event.EventType
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.ZXRecBean
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * apiIndex, successData, httpUtil and the loading and error helpers are not declared here and are
 * reached through BaseViewModel2; this class adds only the two LiveData fields below.
 */
class OptionalVM:BaseViewModel2() {
    /**
     * Set only by loadSelectedList on a reply with code 0; observers receive the whole ZXRecBean
     * with its apiIndex set.
     */
    val selectedData = MutableLiveData<ZXRecBean>()
    /**
     * Set only by loadRec on success, never by the other four calls.
     */
    val recData = MutableLiveData<ZXRecBean>()

    /**
     * 搜索添加自选
     * @param stock
     * */
    fun addSelected(stock: String) {
        // Tag 1 marks add replies so an observer of the shared successData can tell them from
        // delete replies, which carry 2; sortByWeight, loadRec and loadSelectedList do not set it
        // and reuse whatever value is current.
        apiIndex = 1
        val local_url = "market_optional/addSelected"
        val params = mapOf("stock" to stock)
        LogUtils2.logError("params=" + params)
        // Alias kept for the else branch of the routing check below, which the HttpResponse name
        // test does not take in this method.
        val apiResult = successData
        // The final address is the string from getEncryptedStr, then the literal "api/", then
        // whatever dealUrl returns for the relative path.
        val REAL_URL = getEncryptedStr() + "api/" + dealUrl(local_url)

        // Copied before launching so the reply and any error keep this call's tag even if another
        // call changes apiIndex while this one is in flight.
        val statusCode = apiIndex
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The parameter map becomes a JSON object string, and that whole string is handed to
        // encryptSate; the body carries its result, not the plain JSON.
        val json = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val requestBody = RequestBody.create(mediaType, json)

        // Shown before launch and paired with dismissLoading in the finally block, so the
        // indicator is dismissed on success, server error and exception alike.
        showLoading()
        viewModelScope.launch {
            try {
                var resp: HttpResponse
                // The postJson call and the conversion both run on the IO dispatcher; resp is
                // assigned inside the block and read back on the launching dispatcher, where
                // LiveData.value is set.
                withContext(Dispatchers.IO) {
                    val async =
                        httpUtil.getConverter().convert(httpUtil.getApi().postJson(REAL_URL, requestBody), HttpResponse::class.java)
                    resp = async
                }
                // Only a code of 0 counts as success; any other code, including 401, takes the
                // error branch.
                if (resp.code == 0) {
                    resp.apiIndex = statusCode
                    // The class name is compared as text, so for an HttpResponse reply this test
                    // is true and the reply goes to successData.
                    if (HttpResponse::class.java.simpleName == "HttpResponse")
                        successData.value = resp
                    else
                        apiResult.value = resp
                } else {
                    var isLogin = true
                    // On 401 the stored token is cleared and a TO_LOGIN event is posted before the
                    // error is shown, and the ErrorInfo carries isLogin as false; other codes keep
                    // it true.
                    if (resp.code == 401) {
                        isLogin = false
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                    }
                    LogUtils2.logError("请求错误>>" + resp.getMsgTip())
                    showError(ErrorInfo(resp.code, resp.getMsgTip(), isLogin, statusCode))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                // Exceptions from the request or the conversion are mapped by ErrorMapper and then
                // given this call's tag so observers can match them to the request.
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = statusCode
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Removes one selected stock; same flow as addSelected but with key, code and name in the body
     * and tag 2, so its success also lands in successData.
     */
    fun deleteSelected(key: String, code: String, name: String) {
        apiIndex = 2
        val local_url = "market_optional/delSelected"
        val params = mapOf("key" to key,"code" to code,"name" to name)
        LogUtils2.logError("params=" + params)
        val apiResult = successData
        val REAL_URL = getEncryptedStr() + "api/" + dealUrl(local_url)

        val statusCode = apiIndex
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val requestBody = RequestBody.create(mediaType, json)

        showLoading()
        viewModelScope.launch {
            try {
                var resp: HttpResponse
                withContext(Dispatchers.IO) {
                    val async =
                        httpUtil.getConverter().convert(httpUtil.getApi().postJson(REAL_URL, requestBody), HttpResponse::class.java)
                    resp = async
                }
                if (resp.code == 0) {
                    resp.apiIndex = statusCode
                    if (HttpResponse::class.java.simpleName == "HttpResponse")
                        successData.value = resp
                    else
                        apiResult.value = resp
                } else {
                    var isLogin = true
                    if (resp.code == 401) {
                        isLogin = false
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                    }
                    LogUtils2.logError("请求错误>>" + resp.getMsgTip())
                    showError(ErrorInfo(resp.code, resp.getMsgTip(), isLogin, statusCode))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = statusCode
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    //获取推荐
    fun loadRec() {
        // With no stored token the method returns before any request or coroutine, so recData
        // stays unchanged; loadSelectedList has no such check.
        if(EmptyChecker.isEmpty(PreferenceUtils.getUserToken())){
            return
        }
        val local_url = "market_optional/rec"
        val params = mapOf("type" to "search")
        LogUtils2.logError("params=" + params)
        // For ZXRecBean the name check below is false, so the reply is posted here rather than to
        // successData.
        val apiResult = recData
        val REAL_URL = getEncryptedStr() + "api/" + dealUrl(local_url)

        // No tag is set in this method, so the reply carries the apiIndex left by the last add or
        // delete call, or the base-class value if neither ran.
        val statusCode = apiIndex
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val requestBody = RequestBody.create(mediaType, json)

        viewModelScope.launch {
            try {
                var resp: ZXRecBean
                withContext(Dispatchers.IO) {
                    val async =
                        httpUtil.getConverter().convert(httpUtil.getApi().postJson(REAL_URL, requestBody), ZXRecBean::class.java)
                    resp = async
                }
                if (resp.code == 0) {
                    resp.apiIndex = statusCode
                    if (ZXRecBean::class.java.simpleName == "HttpResponse")
                        successData.value = resp
                    else
                        apiResult.value = resp
                } else {
                    var isLogin = true
                    if (resp.code == 401) {
                        isLogin = false
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                    }
                    LogUtils2.logError("请求错误>>" + resp.getMsgTip())
                    showError(ErrorInfo(resp.code, resp.getMsgTip(), isLogin, statusCode))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = statusCode
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * 自选排序
     * @param ids
     * @param change_id
     * */
    fun sortByWeight(ids: String,change_id:String) {
        // Both values are sent as the given strings, giving a JSON object with the keys ids and
        // change_id that is encrypted like the other calls.
        val orderInfoMap= mapOf("ids" to ids,"change_id" to change_id)
        val local_url = "market_optional/weighSort"
        val params =orderInfoMap
        LogUtils2.logError("params=" + params)
        val apiResult = successData
        val REAL_URL = getEncryptedStr() + "api/" + dealUrl(local_url)

        val statusCode = apiIndex
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val requestBody = RequestBody.create(mediaType, json)

        // Success lands in successData like add and delete, tagged with the current apiIndex
        // rather than a value of its own.
        showLoading()
        viewModelScope.launch {
            try {
                var resp: HttpResponse
                withContext(Dispatchers.IO) {
                    val async =
                        httpUtil.getConverter().convert(httpUtil.getApi().postJson(REAL_URL, requestBody), HttpResponse::class.java)
                    resp = async
                }
                if (resp.code == 0) {
                    resp.apiIndex = statusCode
                    if (HttpResponse::class.java.simpleName == "HttpResponse")
                        successData.value = resp
                    else
                        apiResult.value = resp
                } else {
                    var isLogin = true
                    if (resp.code == 401) {
                        isLogin = false
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                    }
                    LogUtils2.logError("请求错误>>" + resp.getMsgTip())
                    showError(ErrorInfo(resp.code, resp.getMsgTip(), isLogin, statusCode))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = statusCode
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }

    //自选列表
    fun loadSelectedList() {
        val local_url = "market_optional/selectedList"
        // An empty map gives the JSON text {} which is still passed through encryptSate and sent
        // as the body.
        val params = hashMapOf<String, String>()
        LogUtils2.logError("params=" + params)
        // The reply goes to selectedData, since ZXRecBean fails the HttpResponse name check at the
        // routing step.
        val apiResult = selectedData
        val REAL_URL = getEncryptedStr() + "api/" + dealUrl(local_url)

        val statusCode = apiIndex
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val requestBody = RequestBody.create(mediaType, json)

        viewModelScope.launch {
            try {
                var resp: ZXRecBean
                withContext(Dispatchers.IO) {
                    val async =
                        httpUtil.getConverter().convert(httpUtil.getApi().postJson(REAL_URL, requestBody), ZXRecBean::class.java)
                    resp = async
                }
                // Success sets apiIndex on the ZXRecBean itself, so observers of selectedData
                // receive the tag along with the list.
                if (resp.code == 0) {
                    resp.apiIndex = statusCode
                    if (ZXRecBean::class.java.simpleName == "HttpResponse")
                        successData.value = resp
                    else
                        apiResult.value = resp
                } else {
                    var isLogin = true
                    if (resp.code == 401) {
                        isLogin = false
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                    }
                    LogUtils2.logError("请求错误>>" + resp.getMsgTip())
                    showError(ErrorInfo(resp.code, resp.getMsgTip(), isLogin, statusCode))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = statusCode
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }
}
