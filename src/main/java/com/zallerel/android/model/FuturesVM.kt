/*
 * Fetches market data for a futures screen and publishes it through LiveData. loadExchangeIds
 * sends a product type through post2, takes the exchange list from the first threeNav entry whose
 * modelCode is "1", and posts it to exchangeIdsLiveData. loadMarketStock turns its parameters into
 * JSON, encrypts them and posts them on the IO dispatcher. A code-0 reply goes to
 * marketStockLiveData; any other code, or a thrown error, goes to showError. The loading indicator
 * is dismissed once the request finishes.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.MarketStockSSEBean
import com.zallerel.android.bean.ThreeNavData

import error.model.ErrorInfo
import error.model.ErrorMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.event.EventMessage
import app.event.EventType

import crypto.ParamEncryptor

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class FuturesVM : JYSVM() {


    /**
     * Holds the latest code-0 market-stock response, tagged with the apiIndex read when the
     * request was started.
     */
    val marketStockLiveData = MutableLiveData<MarketStockSSEBean>()

    /**
     * Receives the exchange list for modelCode "1". Both callbacks post a list, which is empty
     * when the request fails or nothing matches.
     */
    val exchangeIdsLiveData = MutableLiveData<List<ThreeNavData.ExchangeIds>>()


    /**
     * 从 market-index 接口返回的 threeNav 中，取 modelCode 为 "1" 的那一项的交易所列表
     */
    fun loadExchangeIds(productType: String) {
        val data = mapOf("code" to "1", "productType" to productType)
        post2(
            (PreferenceUtils.getExchangeApi() + getEncryptedStr() + "dataCenter/"
                    + dealUrl("encypt/data/market-page/market-index")),
            data,
            object : JYSVM.ResponseCallback {

                override fun onSuccess(res: String) {

                    // Built before parsing starts, so the catch branch can post whatever has been
                    // collected.
                    val exchangeList = arrayListOf<ThreeNavData.ExchangeIds>()
                    try {
                        val data = JSONObject(res).getJSONArray("data")
                        if (data.length() > 0) {
                            // Only the first element of the data array is read, and any further
                            // elements are ignored.
                            val item = data.get(0)
                            val threeNavList = JSON.parseArray(
                                (item as JSONObject).getJSONObject("data").getJSONArray("threeNav").toString(),
                                ThreeNavData::class.java
                            ) as ArrayList<ThreeNavData>
                            if (!EmptyChecker.isListEmpty(threeNavList)) {
                                for (t in threeNavList) {
                                    if ("1" == t.modelCode) {
                                        if (!EmptyChecker.isListEmpty(t.exchangeIds)) {
                                            exchangeList.addAll(t.exchangeIds)
                                        }
                                        // Stops at the first matching entry even when its
                                        // exchangeIds is empty. With entries whose modelCodes are
                                        // "2", "1", "1", only the second entry is used.
                                        break
                                    }
                                }
                            }
                        }
                        // postValue can be called from any thread, so no thread is assumed for the
                        // callback.
                        exchangeIdsLiveData.postValue(exchangeList)
                    } catch (e: Exception) {
                        exchangeIdsLiveData.postValue(exchangeList)
                    }
                }

                override fun onError(msg: String?) {
                    exchangeIdsLiveData.postValue(arrayListOf())
                }
            })


    }


    /**
     *  市场行情数据获取
     */
    fun loadMarketStock(code: String, productType: String, exchangeId: String? = null) {
        val params = mutableMapOf(
            "code" to code,
            "productType" to productType
        )

        // The exchangeId key is added only when an id is given. Calling loadMarketStock("A", "B")
        // sends only code and productType.
        exchangeId?.let {
            params["exchangeId"] = exchangeId
        }

        val url = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/market-stock")
        // Copied into locals before launching, so the coroutine tags its result with the apiIndex
        // in effect at call time.
        val liveData = marketStockLiveData
        val apiIndex = this.apiIndex

        LogUtils2.logError("params=$params")

        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val paramsStr = JSONObject(params).toString()


        //加密传参
        val encrypt = ParamEncryptor.encryptSate(paramsStr)
        // The body holds the encrypted string, not the plain JSON.
        val body = RequestBody.create(JSON, encrypt)

        viewModelScope.launch {
            try {
                //解析返回值
                val response = withContext(Dispatchers.IO) {
                    val parser = httpUtil.getConverter()
                    val client = httpUtil.getApi()
                    val call = client.post(url, body)
                    parser.convert(call, MarketStockSSEBean::class.java)
                }

                if (response.code == 0) {
                    response.apiIndex = apiIndex

                    if (MarketStockSSEBean::class.java.simpleName == "HttpResponse") {
                        successData.value = response as HttpResponse
                    } else {
                        // viewModelScope runs on the main dispatcher, so value is set directly
                        // here.
                        liveData.value = response
                    }
                } else {
                    var isLogin = true
                    // A 401 reply clears the stored token, posts a TO_LOGIN event and marks the
                    // error as not logged in.
                    if (response.code == 401) {
                        isLogin = false
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                    }
                    LogUtils2.logError("请求错误>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), isLogin, apiIndex))
                }
            } catch (e: Throwable) {
                LogUtils2.logError("请求异常>>" + e.message)
                val info = ErrorMapper.toErrorInfo(e)
                // Uses the same apiIndex tag as a successful response, so an error can be matched
                // to its request.
                info.status = apiIndex
                showError(info)
            } finally {
                //无论成功失败都关闭 loading
                dismissLoading()
            }
        }
    }


}
