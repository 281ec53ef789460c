/*
 * Fetches headline lists and headline categories from a JSON API for screens that observe this
 * view model. Each load method turns its parameters into JSON, encrypts it and POSTs it on the IO
 * dispatcher, then converts the reply into a bean. A reply with code 0 is tagged with the
 * request's index and published to the matching LiveData. Other codes and thrown errors go to
 * showError with that index, and a 401 also clears the stored token and posts a login event.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.HeadLineData
import com.zallerel.android.bean.IndexNewsCategoryBean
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
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class HeadlineVM : BaseViewModel2() {
    /**
     * Receives each successful headline reply; screens reach it through getHeadLineLiveData.
     */
    private val headLineLiveData = MutableLiveData<HeadLineData>()
    private val categoryLiveData = MutableLiveData<IndexNewsCategoryBean>()



    /**
     * Builds the four query fields as strings, so cid 12 and page 1 go out as "12" and "1". The
     * method then issues the request asynchronously and returns at once.
     */
    fun loadHeadlineList(keyword:String,cid:Long,page: Int, rows:Int) {
        apiIndex = 0
        val params: MutableMap<String, String> = mutableMapOf()
        params["keyword"] = keyword
        params["cid"] = cid.toString()
        params["page"] = page.toString()
        params["rows"] = rows.toString()

        val liveData = headLineLiveData
        // The index is copied into a local before launching, so a later call that sets apiIndex to
        // a different value cannot change the tag this request's result or error carries.
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("headline/homeList")
        LogUtils2.logError("params=$params")
        // the JSON parameters are sent encrypted
        val encrypted: String = ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString())
        val body = encrypted.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The request is wrapped as a suspend lambda so it runs inside the IO context below, with
        // that context's scope as receiver.
        val block: suspend CoroutineScope.() -> ResponseBody = {
            httpUtil.getApi().postJson(url, body)
        }
        viewModelScope.launch {
            try {
                // Both the network call and the conversion run on the IO dispatcher. Only the
                // finished bean comes back to viewModelScope's main-thread dispatcher, where
                // LiveData.value may be set.
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    parser.convert(block(this), HeadLineData::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    // HeadLineData's simple name is "HeadLineData", not "HttpResponse", so a
                    // successful reply lands in headLineLiveData rather than successData.
                    if (HeadLineData::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var isShowError = true
                    if (response.code == 401) {
                        // token no longer valid: clear it and send the user to login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        // A 401 is still passed to showError, with the show flag false, so
                        // observers learn of the failure without displaying the message.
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
    fun getHeadLineLiveData(): MutableLiveData<HeadLineData> {
        return headLineLiveData
    }
    fun getCategoryLiveData(): MutableLiveData<IndexNewsCategoryBean> {
        return categoryLiveData
    }

    fun loadIndexCategory(showDialog:Boolean){
        // The category request uses index -1, so observers can tell its errors apart from
        // headline-list errors, which use 0.
        apiIndex = -1
        val params: MutableMap<String, String> = mutableMapOf()

        val liveData = categoryLiveData
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("headline/index")
        LogUtils2.logError("params=$params")
        // the JSON parameters are sent encrypted
        val encrypted: String = ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString())
        val body = encrypted.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val block: suspend CoroutineScope.() -> ResponseBody = {
            httpUtil.getApi().postJson(url, body)
        }
        // Only this method raises the loading indicator, and only when asked; the finally block
        // below dismisses it either way.
        if (showDialog) {
            showLoading()
        }
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    parser.convert(block(this), IndexNewsCategoryBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    if (IndexNewsCategoryBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var isShowError = true
                    if (response.code == 401) {
                        // token no longer valid: clear it and send the user to login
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
