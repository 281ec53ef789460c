/*
 * Sends profile and account requests for an edit-info screen and publishes their results through
 * LiveData. Each request method builds an endpoint URL from getEncryptedStr() and dealUrl, then
 * launches a viewModelScope coroutine whose network call runs on Dispatchers.IO. Every method
 * except the avatar upload turns its parameters into JSON and encrypts that text with
 * ParamEncryptor; the upload sends a multipart form instead. A response with code 0 is tagged with
 * the apiIndex captured when the call started and stored in the LiveData for its bean type, while
 * any other code or a thrown exception becomes an ErrorInfo passed to showError. Each call is
 * bracketed by showLoading and a dismissLoading in a finally block.
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.UpLoadBean
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.EditInfoBean
import com.zallerel.android.bean.InviterBean
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

/**
 * View model whose five request methods repeat one pattern, relying on httpUtil, apiIndex,
 * successData and the loading and error helpers, none of which it declares itself.
 */
class EditInfoVM: BaseViewModel2(){

    /**
     * Backing store for editInfo; both updateAvatar and updateNickname write here, so an observer
     * can't tell from the value alone which call produced the latest bean.
     */
    private val editInfoData = MutableLiveData<EditInfoBean>()
    /**
     * Receives the UpLoadBean from uploadAvatarFile on success; nothing in this class passes it on
     * to updateAvatar, so any follow-up step belongs to the observer.
     */
    val uploadData = MutableLiveData<UpLoadBean>()
    /**
     * Exposed as MutableLiveData, so observers can also set it; a value set from outside is never
     * sent to the server.
     */
    val editInfo: MutableLiveData<EditInfoBean>
        get() = editInfoData
    /**
     * Written only by bindInviter, and only on a code-0 response.
     */
    private val inviterData = MutableLiveData<InviterBean>()
    val inviter: MutableLiveData<InviterBean>
        get() = inviterData
    /**
     * Binds the account to an inviter code. For example, "AB12" becomes the JSON text
     * {"inviter_code":"AB12"}, which is encrypted before posting; a code-0 reply lands in
     * inviterData and anything else reaches showError.
     */
    fun bindInviter(inviter_code:String){
        val params: Map<String, Any> = mapOf(
            "inviter_code" to inviter_code
        )
        // The endpoint is the getEncryptedStr() prefix, then "api/", then whatever dealUrl returns
        // for the path, so all five methods share the same base.
        var httpURL = "${getEncryptedStr()}api/"
        httpURL+=dealUrl("account/bindInviter")
        // 缓存接口获取唯一ID 用于在错误情况提示和用户重试功能逻辑区分
        val apiIndex = this.apiIndex
        LogUtils2.logError("params=${params}")

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

        // The encrypted string, not this JSON, becomes the request body, even though the media
        // type still declares application/json.
        val jsonString = JSONObject(params).toString()
        val encryptedString = ParamEncryptor.encrypt(jsonString)
        val requestBody = RequestBody.create(mediaType, encryptedString)
        // Loading starts before the launch, and the finally block guarantees one dismissLoading
        // whether the request succeeds, returns an error code, or throws.
        showLoading()
        viewModelScope.launch {
            try {
                // 开启携程获取数据
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    // 网络请求
                    val convert = httpUtil.getConverter()
                    // The converter is given the target class so it can parse the reply into that
                    // bean; the result is held as HttpResponse and cast back below.
                    convert.convert(httpUtil.getApi().post(httpURL, requestBody),InviterBean::class.java)
                }
                // Code 0 is the only success value checked; every other code, 401 included, takes
                // the error branch.
                if (response.code == 0) {
                    // Stamping the reply with the apiIndex read when the method was called, not
                    // when the reply arrives, lets observers match it to this request.
                    response.apiIndex = apiIndex

                    // InviterBean's simple name is never "HttpResponse", so control always reaches
                    // the cast below; the check changes the outcome only when the target class is
                    // HttpResponse itself.
                    if (InviterBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        // Setting value directly is allowed because after withContext the
                        // coroutine resumes on viewModelScope's main dispatcher.
                        inviterData.value = response as InviterBean
                    }
                } else {
                    var isShowErr = true
                    // On 401 the stored user_token is overwritten with an empty string and a
                    // TO_LOGIN event is posted; isShowErr turns false and is passed to ErrorInfo
                    // as isNetworkError.
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token","")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowErr =false
                    }
                    LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                    // 异常---包含登录过期 /token失效
                    showError(
                        ErrorInfo(
                            code = response.code,
                            message = response.getMsgTip(),
                            isNetworkError = isShowErr, status = apiIndex
                        )
                    )
                }
            } catch (e: Throwable) {
                // Catches any Throwable from sending, converting or casting, and ErrorMapper turns
                // it into an ErrorInfo.
                LogUtils2.logError("请求异常>>${e.message}")
                // 转换异常类型
                val data = ErrorMapper.toErrorInfo(e)
                // The same captured apiIndex goes into status so the page can tell which request
                // failed and retry that one.
                data.status = apiIndex
                // page 异常信息展示在 页面
                showError(data)
            } finally {
                dismissLoading()
            }


        }
    }
    /**
     * Posts only the avatar field to user/editInfo, sending the string exactly as given; the
     * returned bean replaces editInfoData.
     */
    fun updateAvatar(avatar:String){
        val params: Map<String, Any> = mapOf(
            "avatar" to avatar
        )
        var httpURL = "${getEncryptedStr()}api/"
        httpURL+=dealUrl("user/editInfo")
        // 缓存接口获取唯一ID 用于在错误情况提示和用户重试功能逻辑区分
        val apiIndex = this.apiIndex
        LogUtils2.logError("params=${params}")

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

        val jsonString = JSONObject(params).toString()
        val encryptedString = ParamEncryptor.encrypt(jsonString)
        val requestBody = RequestBody.create(mediaType, encryptedString)
        showLoading()
        viewModelScope.launch {
            try {
                // 开启携程获取数据
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    // 网络请求
                    val convert = httpUtil.getConverter()
                    // Same parse target as updateNickname, since both hit user/editInfo.
                    convert.convert(httpUtil.getApi().post(httpURL, requestBody),EditInfoBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = apiIndex

                    if (EditInfoBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        editInfoData.value = response as EditInfoBean
                    }
                } else {
                    var isShowErr = true
                    // Same 401 handling as the other methods: token cleared, login event posted,
                    // isNetworkError false.
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token","")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowErr =false
                    }
                    LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                    // 异常---包含登录过期 /token失效
                    showError(
                        ErrorInfo(
                            code = response.code,
                            message = response.getMsgTip(),
                            isNetworkError = isShowErr, status = apiIndex
                        )
                    )
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>${e.message}")
                // 转换异常类型
                val data = ErrorMapper.toErrorInfo(e)
                data.status = apiIndex
                // page 异常信息展示在 页面
                showError(data)
            } finally {
                dismissLoading()
            }


        }
    }
    /**
     * Identical to updateAvatar except that the single field is nickname; if both run at once,
     * editInfo ends up holding whichever reply arrives last.
     */
    fun updateNickname(nickname:String){
        val params: Map<String, Any> = mapOf(
            "nickname" to nickname
        )
        var httpURL = "${getEncryptedStr()}api/"
        httpURL+=dealUrl("user/editInfo")
        // 缓存接口获取唯一ID 用于在错误情况提示和用户重试功能逻辑区分
        val apiIndex = this.apiIndex
        LogUtils2.logError("params=${params}")

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

        val jsonString = JSONObject(params).toString()
        val encryptedString = ParamEncryptor.encrypt(jsonString)
        val requestBody = RequestBody.create(mediaType, encryptedString)
        showLoading()
        viewModelScope.launch {
            try {
                // 开启携程获取数据
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    // 网络请求
                    val convert = httpUtil.getConverter()
                    // The reply is parsed as EditInfoBean, the same type updateAvatar uses.
                    convert.convert(httpUtil.getApi().post(httpURL, requestBody),EditInfoBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = apiIndex

                    if (EditInfoBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        editInfoData.value = response as EditInfoBean
                    }
                } else {
                    var isShowErr = true
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token","")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowErr =false
                    }
                    LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                    // 异常---包含登录过期 /token失效
                    showError(
                        ErrorInfo(
                            code = response.code,
                            message = response.getMsgTip(),
                            isNetworkError = isShowErr, status = apiIndex
                        )
                    )
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>${e.message}")
                // 转换异常类型
                val data = ErrorMapper.toErrorInfo(e)
                data.status = apiIndex
                // page 异常信息展示在 页面
                showError(data)
            } finally {
                dismissLoading()
            }


        }
    }
    /**
     * Uploads one file as a multipart form; unlike the other methods, the body is neither JSON nor
     * passed through ParamEncryptor, and it goes through getApi().upload rather than post.
     */
    fun uploadAvatarFile(file: File) {
        val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The part is named "file" and carries the file's own name; OkHttp reads the bytes only
        // when it writes the body, so the file must still exist when the request runs on the IO
        // thread.
        formBody.addFormDataPart("file", file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file))
        val builder = formBody.build()
        var httpURL = "${getEncryptedStr()}api/"
        // common/upload is joined to the same base as the JSON endpoints.
        httpURL += dealUrl("common/upload")

        // 缓存接口获取唯一ID 用于在错误情况提示和用户重试功能逻辑区分
        val apiIndex = this.apiIndex
        showLoading()

        viewModelScope.launch {
            try {
                // 开启携程获取数据
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    // 网络请求
                    val convert = httpUtil.getConverter()
                    // The multipart body built before launch is handed to upload, and the reply is
                    // parsed as UpLoadBean.
                    convert.convert(httpUtil.getApi().upload(httpURL, builder),UpLoadBean::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = apiIndex

                    if (UpLoadBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        // This is the only place in the class that fills uploadData.
                        uploadData.value = response as UpLoadBean
                    }
                } else {
                    var isShowErr = true
                    // A 401 on upload also clears the token and posts TO_LOGIN.
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token","")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowErr =false
                    }
                    LogUtils2.logError("请求错误>>${response.getMsgTip()}")

                    // 异常---包含登录过期 /token失效
                    showError(
                        ErrorInfo(
                            code = response.code,
                            message = response.getMsgTip(),
                            isNetworkError = isShowErr, status = apiIndex
                        )
                    )
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>${e.message}")
                // 转换异常类型
                val data = ErrorMapper.toErrorInfo(e)
                data.status = apiIndex
                // page 异常信息展示在 页面
                showError(data)
            } finally {
                dismissLoading()
            }

        }
    }

    /**
     * Ends the session on the server and reports success through successData rather than a
     * dedicated LiveData.
     */
    fun logout(){
        // This local variable refers to the same inherited successData object, so values set
        // through it reach the shared field.
        var successData= this.successData
        val params: MutableMap<String, Any> = hashMapOf(

        )
        var httpURL = "${getEncryptedStr()}api/"
        httpURL+=dealUrl("account/logout")
        // 缓存接口获取唯一ID 用于在错误情况提示和用户重试功能逻辑区分
        val apiIndex = this.apiIndex
        LogUtils2.logError("params=${params}")

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

        // An empty map serialises to {}, which is still encrypted and sent, so the body is never
        // empty.
        val jsonString = JSONObject(params).toString()
        val encryptedString = ParamEncryptor.encrypt(jsonString)
        val requestBody = RequestBody.create(mediaType, encryptedString)
        showLoading()
        viewModelScope.launch {
            try {
                // 开启携程获取数据
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    // 网络请求
                    val convert = httpUtil.getConverter()
                    // HttpResponse is the parse target, so whichever branch runs below, the plain
                    // response goes to successData.
                    convert.convert(httpUtil.getApi().post(httpURL, requestBody),HttpResponse::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = apiIndex

                    if (HttpResponse::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        successData.value = response
                    }
                } else {
                    var isShowErr = true
                    // A 401 here clears the token and posts TO_LOGIN just as in the other methods.
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token","")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        isShowErr =false
                    }
                    LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                    // 异常---包含登录过期 /token失效
                    showError(
                        ErrorInfo(
                            code = response.code,
                            message = response.getMsgTip(),
                            isNetworkError = isShowErr, status = apiIndex
                        )
                    )
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>${e.message}")
                // 转换异常类型
                val data = ErrorMapper.toErrorInfo(e)
                // status carries the captured apiIndex, matching the tag a successful reply would
                // have had.
                data.status = apiIndex
                // page 异常信息展示在 页面
                showError(data)
            } finally {
                // Runs after the coroutine's success or error handling has finished, including
                // after a caught exception.
                dismissLoading()
            }


        }
    }
}
