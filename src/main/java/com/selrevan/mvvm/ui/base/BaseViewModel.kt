/*
 * Base ViewModel that turns a path and a parameter map into an encrypted, signed request and runs
 * it in viewModelScope, exposing LiveData for the loading indicator, errors and successes. get,
 * post and postForm build the URL by calling getEncryptedStr and then dealUrl, in that order,
 * because getEncryptedStr stores the time string that dealUrl may fall back to. json and json2
 * send to the path unchanged, launch runs a caller-supplied call, and uploadFiles sends a
 * multipart body. Each entry point takes apiIndex as the request tag unless one is passed, and
 * launches a coroutine object with the tag, this model, the LiveData, the error flag and the
 * request.
 */
package com.selrevan.mvvm.ui.base

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.LogUtils2
import crypto.ParamEncryptor
import encryption.UrlSigner
import error.model.ErrorInfo
import network.NetworkManager
import java.io.File
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

open class BaseViewModel : ViewModel() {
    //当前接口请求状态
    var apiIndex = 0

    open var httpUtil: NetworkManager = NetworkManager.getInstance() //网络请求逻辑类
    /**
     * Written with setValue here and in showLoading and dismissLoading, so those calls must run on
     * the main thread.
     */
    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData() //加载框显示通知
    var errorData: MutableLiveData<ErrorInfo> = MutableLiveData() //错误通知
    var successData: MutableLiveData<HttpResponse> = MutableLiveData()
    /**
     * Time string stored by the last getEncryptedStr call; while it is empty, dealUrl always uses
     * a fresh time.
     */
    private  var apiTime = ""


    /**
     * Created lazily on the first getEncryptedStr call and reused after that.
     */
    private var hmac: Mac? = null
    /**
     * Exceptions are swallowed, so a failure here only shows up later in getEncryptedStr, at
     * hmac!! or doFinal.
     */
    private fun initHMAC() {
        try {
            hmac = Mac.getInstance("HmacSHA256")
            val keySpec = SecretKeySpec("YOUR_HMAC_KEY".toByteArray(StandardCharsets.UTF_8), "HmacSHA256")
            hmac?.init(keySpec)
        } catch (e: Exception) {
        }
    }

    // 用服务器时间签名接口路径
    fun dealUrl(url: String): String {
        var apiTime = AppUtils.getTimeWithOffset()
        if (this.apiTime != ""){
            // Example: getEncryptedStr stored "1234567890999" and the fresh value is
            // "1234567891000". The prefixes differ, so the stored value is used, and the slug and
            // the path are signed over the same prefix.
            if (apiTime.substring(0, 10) != this.apiTime.substring(0, 10)) {
                apiTime = this.apiTime
            }
        }
        LogUtils2.logErrorTagged("gtsdzx1", apiTime)
        val fullPath = "/$apiTime/$url"
        return try {
            val t = apiTime
            // The result has the form "<signature>.js?t=<time>", with the same time that went into
            // fullPath.
            val signedUrl = "${UrlSigner.sign(fullPath)}.js?t=$t"
            LogUtils2.logError("=====  $signedUrl")
            LogUtils2.logError("2=====  ${UrlSigner.encode(UrlSigner.sign(fullPath))}")
            return signedUrl
        } catch (ex: Exception) {
            // A signing failure gives an empty string, so callers end up with a URL ending in
            // "api/".
            return ""
        }
    }

    fun dismissLoading() {
        isShowLoading.value = false
    }

    inline fun <reified M : HttpResponse> get(
        path: String,
        params: MutableMap<String, String> = HashMap(),
        liveData: MutableLiveData<M> = MutableLiveData<M>(),
        showLoading: Boolean = false,
        handleError: Boolean = true,
        requestTag: Int = apiIndex
    ) {
        val encipher = getEncryptedStr()
        // The template evaluates getEncryptedStr before dealUrl, which refreshes this.apiTime
        // before dealUrl compares against it.
        val url =  "${encipher}api/${dealUrl(path)}"
        LogUtils2.logError("params=$params")
        // The parameters go into a JSON object, which is encrypted and sent as the body, even for
        // get.
        val dataStr = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val r = RequestBlock(
            this,
            url,
            dataStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        if (showLoading) {
            this.showLoading()
        }
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch(block = RequestCoroutine(requestTag, this, liveData, handleError, r))
    }

    /**
     * API请求加密
     */
    fun getEncryptedStr(): String{
        if (hmac == null) initHMAC()
        apiTime = AppUtils.getTimeWithOffset()
        // Only this ten-character prefix goes into the HMAC, so the slug stays the same for every
        // time string that shares it.
        val currentStr = apiTime.substring(0, 10)
        val fixedString = "YOUR_SIGN_SALT" + currentStr
        val doFinal = hmac!!.doFinal(fixedString.toByteArray(StandardCharsets.UTF_8))
        val encryptedSlug = Base64.encodeToString(doFinal, Base64.NO_WRAP)
        // '/' is a Base64 character; replacing it keeps the slug a single path segment in front of
        // "api/".
        val encipher = encryptedSlug.replace("/", "_") + "/"
        LogUtils2.logErrorTagged("gtsdzx", "getEncryptedStr=$encipher")
        return encipher
    }


    inline fun <reified M : HttpResponse> json(
        path: String,
        params: MutableMap<String, String> = HashMap(),
        liveData: MutableLiveData<M> = MutableLiveData<M>(),
        showLoading: Boolean = false,
        handleError: Boolean = true,
        requestTag: Int = apiIndex
    ) {
        // No slug or signature is added, so the path must already be a complete URL or endpoint.
        val url = path
        LogUtils2.logError("params=$params")
        val dataStr = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val r = RequestBlock(
            this,
            url,
            dataStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        if (showLoading) {
            this.showLoading()
        }
        viewModelScope.launch(block = RequestCoroutine(requestTag, this, liveData, handleError, r))
    }

    inline fun <reified M : HttpResponse> json2(
        path: String,
        params: Map<String, ArrayList<String>> = HashMap(),
        liveData: MutableLiveData<M> = MutableLiveData<M>(),
        showLoading: Boolean = false,
        handleError: Boolean = true
    ) {
        val url = path
        // JSONObject turns each ArrayList value into a JSON array before the string is encrypted.
        val dataStr = JSONObject(params).toString()
        LogUtils2.logError( dataStr)
        val r = JsonRequestBlock(
            this,
            url,
            ParamEncryptor.encryptSate(dataStr).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        // The tag is always the current apiIndex, because this function has no requestTag
        // parameter.
        val requestTag: Int = apiIndex

        if (showLoading) {
            this.showLoading()
        }
        viewModelScope.launch(block = JsonCoroutine(requestTag, this, liveData, handleError, r))
    }



    /**
     * The block returns the raw ResponseBody; parsing it into M is left to LaunchBlockCoroutine.
     */
    inline fun <reified M : HttpResponse> launch(
        noinline block: suspend CoroutineScope.() -> ResponseBody,
        liveData: MutableLiveData<M>,
        showLoading: Boolean = false, handleError: Boolean = true, requestTag: Int = apiIndex
    ) {
        if (showLoading) {
            this.showLoading()
        }
        viewModelScope.launch(block = LaunchBlockCoroutine(requestTag, this, liveData, handleError, block))

    }

    /**
     * Builds the URL and body the same way as get; only the coroutine type passed to launch
     * differs.
     */
    inline fun <reified M : HttpResponse> post(
        path: String,
        params: MutableMap<String, String> = HashMap(),
        liveData: MutableLiveData<M> = MutableLiveData<M>(),
        showLoading: Boolean = false,
        handleError: Boolean = true,
        requestTag: Int = apiIndex
    ) {
        val encipher = getEncryptedStr()
        val url =  "${encipher}api/${dealUrl(path)}"
        LogUtils2.logError("params=$params")
        val dataStr = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val r = RequestBlock(
            this,
            url,
            dataStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        if (showLoading) {
            this.showLoading()
        }
        viewModelScope.launch(block = PostCoroutine(requestTag, this, liveData, handleError, r))
    }

    inline fun <reified M : HttpResponse> postForm(
        path: String,
        params: MutableMap<String, String> = HashMap(),
        liveData: MutableLiveData<M> = MutableLiveData<M>(),
        showLoading: Boolean = false,
        handleError: Boolean = true
    ) {
        val url =  "${getEncryptedStr()}api/${dealUrl(path)}"
        // Read after the URL is built, and never taken from the caller.
        val requestTag: Int = this.apiIndex
        LogUtils2.logError("params=$params")
        val dataStr = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val r = RequestBlock(
            this,
            url,
            dataStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        if (showLoading) {
            this.showLoading()
        }
        viewModelScope.launch(block = PostFormCoroutine(requestTag, this, liveData, handleError, r))
    }


    fun showError(error: ErrorInfo) {
        errorData.value = error
    }

    fun showLoading() {
        isShowLoading.value =  true
    }

    /**
     * Wraps the single file in a list so that uploadFiles builds the request in one place.
     */
    fun uploadFile(
        path: String,
        file: File,
        fileKey: String,
        mediaType: String? = null,
        map: MutableMap<String, String>? = null
    ) {
        val files = ArrayList<File>()
        files.add(file)
        uploadFiles(path, files, fileKey, mediaType, map)
    }

    fun uploadFiles(
        path: String,
        files: List<File>,
        fileKey: String?,
        mediaType: String?,
        map: MutableMap<String, String>?
    ) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        map?.let {
            for (entry in map.entries) {
                // Every extra form value goes through FormValueEncoder before it is added as a
                // text part.
                builder.addFormDataPart(entry.key, FormValueEncoder.encode(entry.value))
            }
        }
        files.forEach {
            // When fileKey is null, no file parts are added and only the form values are sent.
            fileKey?.let { it1 ->
                builder.addFormDataPart(
                    it1,
                    it.name,
                    it.asRequestBody(
                        (mediaType ?: "multipart/form-data").toMediaTypeOrNull()
                    )
                )
            }
        }
        val requestBody = builder.build()


        // The body is built once, before launch, and the lambda only sends it. The path is used as
        // given, without a slug or signature.
        val l: (suspend CoroutineScope.() -> ResponseBody) = {
            httpUtil.getApi().upload(path, requestBody)
        }

        val liveData = MutableLiveData<HttpResponse>()
        val requestTag: Int = apiIndex
        // Loading is always shown and errors are always handled for uploads, with no option to
        // turn either off.
        showLoading()
        viewModelScope.launch(block = UploadCoroutine(requestTag, this, liveData, true, l))
    }
}
