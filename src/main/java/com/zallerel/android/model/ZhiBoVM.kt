/*
 * Live-stream screens load their data through this view model: each public loader builds a
 * parameter map and passes it, with an endpoint path and a result class, to the private request
 * helper. That helper JSON-encodes and encrypts the parameters, posts them on the IO dispatcher,
 * and converts the reply to the given class. On code 0 it fills the matching LiveData, or the
 * shared successData when the class is HttpResponse itself. Non-zero codes and thrown exceptions
 * go to showError, tagged with the apiIndex read at call time, and dismissLoading runs in every
 * case.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.IMBean
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.LiveDetailBean
import com.zallerel.android.bean.LiveListBean
import com.zallerel.android.bean.ZhiBoBean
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

class ZhiBoVM:  BaseViewModel2(){
    //直播首页
    val zhiBoLiveData: MutableLiveData<ZhiBoBean> = MutableLiveData()
    //列表
    val listLiveData: MutableLiveData<LiveListBean> = MutableLiveData()
    //详情
    val detailLiveData: MutableLiveData<LiveDetailBean> = MutableLiveData()
    //IM
    private val imLiveData: MutableLiveData<IMBean> = MutableLiveData()

    //直播首页接口
    fun loadIndex() {
        // The map is empty, so the encrypted payload is built from the JSON text "{}".
        request(zhiBoLiveData, HashMap<String, String>(), "live/index", ZhiBoBean::class.java)
    }

    //直播列表接口
    fun loadList(cid: String, page: Int,rows: Int) {
        // All values are sent as strings, so page 2 with rows 10 is posted as "2" and "10", not as
        // numbers.
        val params: Map<String, Any> = mapOf<String, Any>("cid" to cid,"page" to page.toString(),"rows" to rows.toString())
        request(listLiveData, params, "live/list", LiveListBean::class.java)
    }

    //直播详情接口
    fun loadDetail(id: Int) {
        val params: Map<String, Any> = mapOf<String, Any>("id" to id.toString())
        request(detailLiveData, params, "live/detail", LiveDetailBean::class.java)
    }

    //进入直播回调
    fun enterCallback(id:String,accid:String) {
        val params: Map<String, Any> = mapOf<String, Any>("id" to id,"accid" to accid)
        // imLiveData is private, so the result of this call cannot be observed outside this class.
        request(imLiveData, params, "live/enterCallback", IMBean::class.java)
    }

    //参数加密后以json提交,解析结果分发到liveData,失败时交给showError
    private fun <T : HttpResponse> request(liveData: MutableLiveData<T>, params: Map<String, Any>, path: String, clazz: Class<T>) {
        // apiIndex is read before the coroutine starts, so a later change to it does not alter the
        // tag on this call's response or error.
        val index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl(path)
        LogUtils2.logDebug("params=$params")
        // The body holds the encrypted string returned by ParamEncryptor, not the plain JSON, even
        // though the content type says JSON.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), ParamEncryptor.encryptSate(JSONObject(params).toString()))
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    parser.convert(httpUtil.getApi().post(url, body), clazz)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    // The check uses the class's simple name, so only a call made with
                    // HttpResponse itself goes to successData; subclasses always go to the
                    // LiveData passed in.
                    if (clazz.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var isShowError = true
                    //登录失效:清除token并跳转登录
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("请求异常>>" + e.message)
                val errorInfo = ErrorMapper.toErrorInfo(e)
                // The mapped error's status is overwritten with the captured index, so a failure
                // can be matched to the call that made it.
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                // This runs after success, after an error code and after an exception alike.
                dismissLoading()
            }
        }
    }

}
