/*
 * Fetches four kinds of market data for a product type and exposes each result through its own
 * LiveData field for observers. Each load method builds a parameter map and a URL from
 * getEncryptedStr, a "dataCenter/" segment and a path passed through dealUrl. Three loaders hand
 * the request to the inherited json helper along with the LiveData to fill, while loadThreeNav
 * handles its reply in a callback. The loaders share no state with each other, so they can be
 * called in any order.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.MarketAnalysisBean
import com.zallerel.android.bean.MarketStockSSEBean
import com.zallerel.android.bean.ProductIndexBean
import com.zallerel.android.bean.ThreeNavData
import error.model.ErrorInfo
import org.json.JSONObject

class PriceOtherVM : JYSVM() {

    /**
     * Filled by loadProductIndex; the other three fields are each filled by the loader with the
     * matching name.
     */
    val productIndexData: MutableLiveData<ProductIndexBean> = MutableLiveData()
    val marketAnalysisData: MutableLiveData<MarketAnalysisBean> = MutableLiveData()
    val threeNavData: MutableLiveData<List<ThreeNavData>> = MutableLiveData()
    val marketStockData: MutableLiveData<MarketStockSSEBean> = MutableLiveData()

    /**
     * 获取三级导航
     */
    fun loadThreeNav(productType: String) {
        val params = mapOf("productType" to productType)
        // Unlike the other loaders, this URL is prefixed with PreferenceUtils.exchangeApi and sent
        // with post2, which parses the reply here instead of through postND.
        val url = PreferenceUtils.getExchangeApi() + getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/market-page/market-index")
        post2(url, params, object : JYSVM.ResponseCallback {
            override fun onSuccess(res: String) {
                // The list starts empty, so a reply with an empty or missing array still posts an
                // empty list rather than nothing.
                var data = ArrayList<ThreeNavData>()
                try {
                    val obj = JSONObject(res)
                    val datas = obj.getJSONArray("data")
                    if (datas.length() > 0) {
                        // Only the first element of the outer "data" array is read, and its
                        // threeNav array becomes the list.
                        val newObj = datas.get(0) as JSONObject
                        data = JSON.parseArray(
                            newObj.getJSONObject("data").getJSONArray("threeNav").toString(),
                            ThreeNavData::class.java
                        ) as ArrayList<ThreeNavData>
                    }
                    threeNavData.postValue(data)
                } catch (e: Exception) {
                    // On any parse failure the list is still posted, so observers get either the
                    // empty list or a list already assigned.
                    threeNavData.postValue(data)
                }
            }

            override fun onError(error: String) {
                // A request failure goes to the inherited errorData with a blank ErrorInfo, and
                // threeNavData is not updated.
                errorData.postValue(ErrorInfo())
            }

        })

    }

    /**
     * 市场实时行情
     */
    fun loadMarketStock(code: String, orderCode: String, productType: String, pageNo: String, pageSize: String) {
        val params = mapOf(
                "code" to code,
                "orderCode" to orderCode,
                "industry" to "",
                "productType" to productType,
                "pageNo" to pageNo,
                "pageSize" to pageSize
        )
        val url = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/market-stock")
        // The parameter map is passed as a mutable copy, and the parsed reply lands in
        // marketStockData.
        json(url, params.toMutableMap(), marketStockData, handleError = true)

    }

    /**
     * 市场行情分析
     */
    fun loadMarketAnalysis(productType: String) {
        val params = mapOf(
                "productType" to productType
        )
        val url = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/market/marketAnalysis")
        json(url, params.toMutableMap(), marketAnalysisData, handleError = true)
    }

    /**
     * 商品动态
     */
    fun loadProductIndex(productType: String) {
        val params = mapOf(
                "productType" to productType
        )
        val url = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/market/productIndex")
        json(url, params.toMutableMap(), productIndexData, handleError = true)

    }


}
