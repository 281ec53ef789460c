/*
 * Drives the login screen's network calls: fetching a captcha, sending an SMS code, and signing in
 * by mobile code, password or WeChat code. Each public method builds a string map, turns it into
 * an encrypted JSON body, shows loading where asked, and hands a postJson call to launchRequest.
 * launchRequest runs that call on the IO dispatcher and converts the reply to the expected
 * response type. It publishes the result to captchaData, registerData or the base class's
 * successData. Failures become ErrorInfo objects tagged with the apiIndex read when the request
 * was built, so observers can tell which call failed.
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
import com.zallerel.android.bean.RegisterBean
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class LoginVM : BaseViewModel2() {

    /**
     * All three login methods post their RegisterBean here on success; the private setter keeps
     * the instance replaceable only from inside this class.
     */
    var registerData = MutableLiveData<RegisterBean>()
        private set
    var captchaData = MutableLiveData<CaptchaBean>()
        private set

    /**
     * 获取验证码
     * @param isShowLoading Boolean
     */
    fun requestCaptcha(isShowLoading: Boolean) {
        val params = HashMap<String, String>()
        // Captured before launching, so the response or error carries the index in effect when
        // this request was built.
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl("common/getCaptcha")
        LogUtils2.logError("params=$params")
        val body = jsonBody(params)
        // With false the request runs silently, yet launchRequest still calls dismissLoading when
        // it ends.
        if (isShowLoading) {
            showLoading()
        }
        launchRequest(index, captchaData) { httpUtil.getApi().postJson(path, body) }
    }


    fun loginByMobile(mobile: String, code: String) {
        val params = mapOf(
            "source" to "1",
            "country_code" to "86",
            "mobile" to mobile,
            "code" to code,
        )
        val path = getEncryptedStr() + "api/" + dealUrl("account/mobile")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val body = jsonBody(params)
        showLoading()
        launchRequest(index, registerData) { httpUtil.getApi().postJson(path, body) }
    }

    fun loginByPassword(username: String, password: String) {
        val params = mapOf(
            "country_code" to "86",
            "username" to username,
            "password" to password,
        )
        val path = getEncryptedStr() + "api/" + dealUrl("account/login")
        val index = apiIndex
        // 日志中不输出明文密码
        LogUtils2.logError("params=${params + ("password" to "***")}")
        val body = jsonBody(params)
        showLoading()
        launchRequest(index, registerData) { httpUtil.getApi().postJson(path, body) }
    }

    fun loginByWechat(code: String) {
        val params = mapOf(
            "source" to "1",
            "code" to code,
        )
        val path = getEncryptedStr() + "api/" + dealUrl("account/wechat")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val body = jsonBody(params)
        showLoading()
        launchRequest(index, registerData) { httpUtil.getApi().postJson(path, body) }
    }


    /**
     * 验证码发送相关接口
     * @param mobile String
     * @param captcha_id String
     * @param captcha_code String
     */
    fun sendSmsCode(mobile: String, captcha_id: String, captcha_code: String) {
        val params = mapOf(
            "country_code" to "86",
            "mobile" to mobile,
            "type" to "2",
            "captcha_id" to captcha_id,
            "captcha_code" to captcha_code,
        )
        val path = getEncryptedStr() + "api/" + dealUrl("common/sendCode")
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val body = jsonBody(params)
        showLoading()
        // When the response type is exactly HttpResponse, launchRequest publishes to successData
        // no matter which liveData is passed.
        launchRequest(index, successData) { httpUtil.getApi().postJson(path, body) }
    }

    /** 将参数转为加密后的 JSON 请求体 */
    private fun jsonBody(params: Map<String, String>): RequestBody {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The JSON text, e.g. {"source":"1","code":"abc"} for a WeChat login, goes through
        // ParamEncryptor.encryptSate, and that result, not the plain JSON, becomes the body.
        val encrypted = ParamEncryptor.encryptSate(JSONObject(params).toString())
        return encrypted.toRequestBody(mediaType)
    }

    /**
     * 在 IO 线程执行请求并解析结果：成功时发布到 liveData，
     * 失败时显示错误（401 时清除 token 并跳转登录），最后关闭加载框
     */
    private inline fun <reified T : HttpResponse> launchRequest(
        index: Int,
        liveData: MutableLiveData<T>,
        isShowError: Boolean = true,
        noinline block: suspend CoroutineScope.() -> ResponseBody
    ) {
        // Reified T lets the converter receive T::class.java at runtime; block is noinline because
        // it is called inside the coroutine lambda instead of being inlined.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(block(), T::class.java)
                }
                // A code of 0 is success; any other code, including 401, takes the error branch.
                if (response.code == 0) {
                    response.apiIndex = index
                    // Comparing the simple name sends only the base HttpResponse type to
                    // successData; subclasses such as CaptchaBean go to the liveData passed in.
                    if (T::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var shouldShowError = isShowError
                    // On 401 the stored user_token is blanked and a TO_LOGIN event is posted;
                    // showError still runs, but with its display flag false.
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        shouldShowError = false
                    }
                    LogUtils2.logError("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), shouldShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                // Exceptions from the call, conversion or dispatch are mapped by ErrorMapper and
                // stamped with the same index in status.
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                // Runs after success, error code and exception alike, closing any loading
                // indicator the caller opened.
                dismissLoading()
            }
        }
    }
}
