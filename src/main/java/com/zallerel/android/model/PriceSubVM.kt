/*
 * Fetches product category data: fetchCategories posts an encrypted JSON body to the
 * market_optional/nav path and publishes the parsed ProductCategoryBean through categoryData.
 * Network and parsing run on the IO dispatcher inside viewModelScope, and errors and loading state
 * go through BaseViewModel2 helpers. A non-zero code or thrown exception becomes an ErrorInfo
 * tagged with the request index.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.ProductCategoryBean
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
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

class PriceSubVM : BaseViewModel2() {
    val categoryData = MutableLiveData<ProductCategoryBean>()

    fun fetchCategories(isShowLoading: Boolean) {
        // chưa đăng nhập thì không gọi
        val token = PreferenceUtils.getUserToken()
        if (token.isNullOrEmpty()) return

        apiIndex = -1
        val target = categoryData
        val params = HashMap<String, Any>()
        val url = getEncryptedStr() + "api/" + dealUrl("market_optional/nav")
        // Captures apiIndex once, so the success value, the ErrorInfo and the caught error all
        // carry the index set here.
        val index = apiIndex
        LogUtils2.logError("params=$params")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // tham số được mã hóa trước khi gửi
        val encrypted = ParamEncryptor.encryptSate(JSONObject(params).toString())
        // The body is built before launching, so the coroutine only sends an already-encrypted
        // payload.
        val body = RequestBody.create(mediaType, encrypted)
        if (isShowLoading) {
            showLoading()
        }
        viewModelScope.launch {
            try {
                // withContext returns the parsed bean to the launching context, where LiveData
                // values can be set directly.
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    parser.convert(httpUtil.getApi().postJson(url, body), ProductCategoryBean::class.java)
                }
                // Only code 0 counts as success, and every other code goes to showError.
                if (response.code == 0) {
                    response.apiIndex = index
                    if (ProductCategoryBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        target.value = response
                    }
                } else {
                    var isShowError = true
                    // token hết hạn: xóa token và chuyển sang màn hình đăng nhập
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        // A 401 is still reported, but its ErrorInfo tells observers not to
                        // display it.
                        isShowError = false
                    }
                    LogUtils2.logError("\u8bf7\u6c42\u9519\u8bef>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isShowError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("\u8bf7\u6c42\u5f02\u5e38>>" + e.message)
                // Any Throwable, including a parse failure, is mapped here, and its status is
                // overwritten with the request index.
                val error = ErrorMapper.toErrorInfo(e)
                error.status = index
                showError(error)
            } finally {
                // Runs after success, error code or exception, even when isShowLoading was false.
                dismissLoading()
            }
        }
    }
}
