/*
 * Sends three registration requests: fetch a captcha, send a verification code, and create an
 * account. Each builds its parameters into a JSON string, runs that string through
 * ParamEncryptor.encryptSate and posts it as a JSON body to getEncryptedStr() + "api/" +
 * dealUrl(path). The post and the conversion of the reply run on the IO dispatcher, and the result
 * comes back to viewModelScope to update LiveData. Code 0 publishes the bean; any other code or
 * thrown error goes to showError, and a 401 also clears the stored user token and posts a TO_LOGIN
 * event.
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.CaptchaBean
import com.zallerel.android.bean.RegisterBean
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class RegistersVM : BaseViewModel2() {
    /**
     * Set only when a captcha reply has code 0 and CaptchaBean's simple class name differs from
     * HttpResponse's.
     */
    val captchaData = MutableLiveData<CaptchaBean>()
    /**
     * Set only when a register reply has code 0 and RegisterBean's simple class name differs from
     * HttpResponse's.
     */
    val registerData = MutableLiveData<RegisterBean>()
    /**
     * isShowLoading only decides whether showLoading is called; dismissLoading in the finally
     * block runs either way.
     */
    fun requestCaptcha(isShowLoading: Boolean) {
        val params = HashMap<String, String>()
        // Read once before launching, so the success or error from this call carries the apiIndex
        // value current at call time, even if apiIndex changes while the request is in flight.
        var index = apiIndex
        val url = getEncryptedStr() + "api/" + dealUrl("common/getCaptcha")
        LogUtils2.logError("params=$params")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // params is empty here, so the string passed to encryptSate is the empty JSON object "{}".
        val requestBody = RequestBody.create(mediaType, ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        if (isShowLoading) showLoading()
        viewModelScope.launch{
            try {
                // The network post and the body conversion run off the main thread; the LiveData
                // writes below happen back on viewModelScope's main dispatcher, where setting
                // value is allowed.
                val httpResponse = withContext(Dispatchers.IO){
                    val responseBody: ResponseBody = httpUtil.getApi().post(url, requestBody)
                    httpUtil.getConverter().convert(responseBody, CaptchaBean::class.java)
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex=index
                    // Compares simple class names. For CaptchaBean this is true only if its simple
                    // name equals HttpResponse's, so otherwise the bean goes to captchaData.
                    if (CaptchaBean::class.java.simpleName == HttpResponse::class.java.simpleName) {
                        successData.value = httpResponse as HttpResponse
                    } else {
                        captchaData.value = httpResponse
                    }
                } else {
                    var showError = true
                    // On 401 the stored user_token is overwritten with an empty string and a
                    // TO_LOGIN event is posted. The third ErrorInfo argument then becomes false
                    // instead of true.
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showError = false
                    }
                    LogUtils2.logError("请求错误>>" + httpResponse.getMsgTip())
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), showError, index))
                }
            }catch (e:Throwable){
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo: ErrorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status=index

                showError(errorInfo)
            }finally {
                dismissLoading()
            }
        }
    }

    fun sendCode(mobile:String,captcha_id:String,captcha_code:String){
        // country_code is fixed at "86" and type at "1". mobile, captcha_id and captcha_code are
        // sent as given.
        val params =  mapOf(
            "country_code" to "86",
            "mobile" to mobile,
            "type" to "1",
            "captcha_id" to captcha_id,
            "captcha_code" to captcha_code
        )
        val url = getEncryptedStr() + "api/" + dealUrl("common/sendCode")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        showLoading()
        viewModelScope.launch{
            try {
                val httpResponse = withContext(Dispatchers.IO){
                    val responseBody: ResponseBody = httpUtil.getApi().post(url, requestBody)
                    // The reply is converted to plain HttpResponse, so a code-0 result is
                    // published through the inherited successData.
                    httpUtil.getConverter().convert(responseBody, HttpResponse::class.java)
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex=index
                    if (HttpResponse::class.java.simpleName == HttpResponse::class.java.simpleName) {
                        successData.value = httpResponse as HttpResponse
                    } else {
                        successData.value = httpResponse as HttpResponse
                    }
                } else {
                    var showError = true
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showError = false
                    }
                    LogUtils2.logError("请求错误>>" + httpResponse.getMsgTip())
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), showError, index))
                }
            }catch (e:Throwable){
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo: ErrorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status=index

                showError(errorInfo)
            }finally {
                dismissLoading()
            }
        }
    }

    fun register(mobile:String,password:String,code:String){
        // source and country_code are fixed. The mobile number is sent under the key "username".
        val params =  mapOf(
            "source" to "1",
            "country_code" to "86",
            "username" to mobile,
            "password" to password,
            "code" to code,
        )
        val url = getEncryptedStr() + "api/" + dealUrl("account/register")
        val index = apiIndex
        // the password is masked in the log
        LogUtils2.logError("params=${params + ("password" to "***")}")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString()))
        showLoading()
        viewModelScope.launch{
            try {
                val httpResponse = withContext(Dispatchers.IO){
                    val responseBody: ResponseBody = httpUtil.getApi().post(url, requestBody)
                    // The reply is converted to RegisterBean; a code-0 result normally reaches
                    // observers through registerData.
                    httpUtil.getConverter().convert(responseBody, RegisterBean::class.java)
                }
                if (httpResponse.code == 0) {
                    httpResponse.apiIndex=index
                    if (RegisterBean::class.java.simpleName == HttpResponse::class.java.simpleName) {
                        successData.value = httpResponse as HttpResponse
                    } else {
                        registerData.value = httpResponse
                    }
                } else {
                    var showError = true
                    if (httpResponse.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showError = false
                    }
                    LogUtils2.logError("请求错误>>" + httpResponse.getMsgTip())
                    showError(ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), showError, index))
                }
            }catch (e:Throwable){
                LogUtils2.logError("请求异常>>" + e.message)
                val errorInfo: ErrorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status=index

                showError(errorInfo)
            }finally {
                dismissLoading()
            }
        }
    }
}
