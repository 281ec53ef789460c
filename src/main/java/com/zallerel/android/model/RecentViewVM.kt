/*
 * Fetches one page of stock history from the server and publishes the parsed result or an error to
 * observers. A call to loadHistory builds an encoded JSON request, sends it and parses the reply
 * off the main thread, then routes the outcome by its code. Success goes to history, other codes
 * and thrown exceptions go to showError, and a 401 also clears the stored token and posts a login
 * event.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.StockHistoryBean
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import crypto.ParamEncryptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RecentViewVM : BaseViewModel2() {

    val history = MutableLiveData<StockHistoryBean>()

    fun loadHistory(page: String, rows: String) {
        val parameter = mapOf("page" to page, "rows" to rows)
        // Copied before the coroutine starts, so the response and any error are tagged with the
        // index in effect when the request was made.
        val apiIndex = this.apiIndex
        val url = getEncryptedStr() + "api/" +  dealUrl("market_optional/historyList")

        LogUtils2.logError("params=$parameter")

        //构建请求体
        val requestBody = ParamEncryptor.encryptSate(JSONObject(parameter).toString())
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        viewModelScope.launch {
            try {
                // Sending and parsing run on the IO dispatcher; the result returns to
                // viewModelScope's main context, where setting LiveData values is allowed.
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    val body = httpUtil.getApi().send(url, requestBody)
                    parser.convert(body, StockHistoryBean::class.java)
                }
                when (response.code) {
                    //正常返回
                    0 -> {
                        response.apiIndex = apiIndex
                        // Compares the bean class's simple name, not anything in the response, so
                        // for StockHistoryBean the result always lands in history.
                        if (StockHistoryBean::class.java.simpleName == "HttpResponse") {
                            successData.value = response
                        } else {
                            history.value = response
                        }
                    }
                    else -> {
                        // Both branches call showError with the same code, message and index; only
                        // the boolean third argument differs (false here, true below).
                        if(response.code == 401) {
                            //登录失效：清除token并跳转登录，不再显示错误
                            PreferenceUtils.putValue("user_token", "")
                            App.postEvent(EventMessage(EventType.TO_LOGIN))
                            LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                            showError(
                                ErrorInfo(
                                    response.code,
                                    response.getMsgTip(),
                                    false,
                                    apiIndex
                                )
                            )
                        } else {
                            //预期错误
                            LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                            showError(
                                ErrorInfo(
                                    response.code,
                                    response.getMsgTip(),
                                    true,
                                    apiIndex
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                //预期之外的异常
                LogUtils2.logError("请求异常>>${e.message}")
                // Exceptions from sending or parsing become an ErrorInfo whose status is
                // overwritten with the captured index.
                ErrorMapper.toErrorInfo(e).apply {
                    status = apiIndex
                }.let { showError(it) }
            } finally {
                // Runs after success, error codes and exceptions alike.
                dismissLoading()
            }

        }

    }
}
