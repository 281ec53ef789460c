/*
 * Drives password recovery: it fetches a captcha, requests a verification code, and submits a
 * password reset for regular or underage accounts. Each public call builds a parameter map, turns
 * it into an encrypted JSON body with buildBody, and launches a coroutine that hands the POST to
 * requestHttp. requestHttp runs the call on the IO dispatcher, sends successes to a LiveData and
 * failures to showError, and always dismisses loading. Captcha results go to captchaData.
 * Send-code and reset results share successData and are told apart by the apiIndex stamped on
 * them: 1 for sendCode, 2 for both resets.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.CaptchaBean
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
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ForgotPwdVM : BaseViewModel2() {

    /**
     * Holds only captcha responses, so captcha results never mix with the results delivered
     * through successData.
     */
    private val captchaData: MutableLiveData<CaptchaBean> = MutableLiveData()

    fun resetPassword(mobile: String, password: String, confirmPassword: String, code: String) {
        val params: Map<String, Any?> = mapOf(
            "country_code" to "86",
            "mobile" to mobile,
            "password" to password,
            "confirm_password" to confirmPassword,
            "code" to code
        )
        // Tags this request as 2 so that observers of successData can tell a reset result from a
        // sendCode result, which is tagged 1.
        apiIndex = 2
        val path = getEncryptedStr() + "api/" + dealUrl("account/resetPassword")
        // The tag is copied into a local value, so the coroutine keeps this call's tag even if
        // another call changes apiIndex before the response arrives.
        val index = apiIndex
        // The log shows the masked copy, so passwords never reach the log.
        LogUtils2.logError("params=${maskPasswords(params)}")

        val body = buildBody(params)  // 使用加密方式

        showLoading()
        viewModelScope.launch {
            requestHttp(index, successData, true) {
                val httpResponse = httpUtil.getApi().postJson(path, body)
                httpUtil.getConverter().convert(httpResponse, HttpResponse::class.java)
            }
        }
    }

    fun fetchCaptcha(showLoadingDialog: Boolean){
        val liveData = captchaData
        val params: HashMap<String, Any?> = HashMap()
        // apiIndex is read here but not set, so the captcha result carries whatever tag the last
        // call left.
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl("common/getCaptcha")
        LogUtils2.logError("params=$params")
        val body = buildBody(params)
        if(showLoadingDialog){
            showLoading()
        }
        viewModelScope.launch {
            requestHttp(index, liveData, true) {
                val httpResponse = httpUtil.getApi().postJson(path, body)
                httpUtil.getConverter().convert(httpResponse, CaptchaBean::class.java)
            }
        }
    }

    fun getCaptchaData(): MutableLiveData<CaptchaBean> {
        return captchaData
    }

    fun sendCode(type:String,mobile: String, captchaId: String,captchaCode: String) {
        val params: Map<String, Any?> = mapOf(
            "country_code" to "86",
            "mobile" to mobile,
            "type" to type,
            "captcha_id" to captchaId,
            "captcha_code" to captchaCode
        )
        apiIndex = 1
        val path = getEncryptedStr() + "api/" + dealUrl("common/sendCode")
        val index = apiIndex
        LogUtils2.logError("params=$params")

        val body = buildBody(params) // 使用加密方式

        showLoading()
        viewModelScope.launch {
            requestHttp(index, successData, true) {
                val httpResponse = httpUtil.getApi().postJson(path, body)
                httpUtil.getConverter().convert(httpResponse, HttpResponse::class.java)
            }
        }
    }

    /**
     * 重置未成年人密码
     */
    fun resetUnderagePassword(mobile: String, password: String, confirmPassword: String, code: String) {
        val params: Map<String, Any?> = mapOf(
            "country_code" to "86",
            "mobile" to mobile,
            "password" to password,
            "confirm_password" to confirmPassword,
            "code" to code
        )
        apiIndex = 2
        val path = getEncryptedStr() + "api/" + dealUrl("user/resetUnderagePwd")
        val index = apiIndex
        LogUtils2.logError("params=${maskPasswords(params)}")
        val body = buildBody(params)
        showLoading()
        viewModelScope.launch {
            requestHttp(index, successData, true) {
                val httpResponse = httpUtil.getApi().postJson(path, body)
                httpUtil.getConverter().convert(httpResponse, HttpResponse::class.java)
            }
        }
    }

    /**
     * 日志中隐藏密码字段
     */
    private fun maskPasswords(params: Map<String, Any?>): Map<String, Any?> {
        // Replaces only the two password values and keeps the rest, e.g. {mobile=123,
        // password=abc} becomes {mobile=123, password=***}.
        return params.mapValues { (key, value) ->
            if (key == "password" || key == "confirm_password") "***" else value
        }
    }

    /**
     * 构建加密请求体
     */
    private fun buildBody(params: Map<String, Any?>): RequestBody {
        // The map is serialized to a JSON string first, and the encryptor's output becomes the
        // body, sent with a JSON media type.
        return ParamEncryptor.encryptSate(JSONObject(params).toString())
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * 统一请求处理
     */
    private suspend fun <T : HttpResponse> requestHttp(
        apiIndex: Int,
        liveData: MutableLiveData<T>,
        isShowError: Boolean,
        request: suspend () -> T
    ) {
        try {
            // Only the request runs on IO; execution then returns to the viewModelScope context,
            // which is why the LiveData value can be set directly below.
            val httpResponse = withContext(Dispatchers.IO) { request() }
            if (httpResponse.code == 0) {
                // A code of 0 counts as success, and only then is the response tagged and
                // published.
                httpResponse.apiIndex = apiIndex
                liveData.value = httpResponse
            } else {
                // token过期等业务错误
                var showError = isShowError
                if (httpResponse.code == 401) {
                    // A 401 clears the stored token and posts a TO_LOGIN event; the error display
                    // is turned off because the app switches to the login flow instead.
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    showError = false
                }
                LogUtils2.logError("请求错误>>${httpResponse.getMsgTip()}")
                val errorInfo = ErrorInfo(httpResponse.code, httpResponse.getMsgTip(), showError, apiIndex)
                showError(errorInfo)
            }
        } catch (throwable: Throwable) {
            LogUtils2.logError("请求异常>>${throwable.message}")
            // 网络异常等
            val errorInfo = ErrorMapper.toErrorInfo(throwable).apply {
                status = apiIndex
            }
            showError(errorInfo)
        } finally {
            // Runs on success, on coded errors and on exceptions, so every request ends its
            // loading indicator.
            dismissLoading()
        }
    }
}
