/*
 * Builds dataCenter request paths for one product and type, then hands each to json along with the
 * LiveData meant for that endpoint's result. fetchData targets the data endpoint and raises the
 * loading flag. loadDetails calls loadInfo, then issues the trends, buy-sell and trade-history
 * requests with one shared parameter map, and both of these detail methods lower the flag.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.zallerel.android.bean.StockBSInfoBean
import com.zallerel.android.bean.StockDataBean
import com.zallerel.android.bean.StockInfoBean
import com.zallerel.android.bean.StockTradeInfoBean
import com.zallerel.android.bean.StockTrendsBean
import java.util.HashMap

class StockDetailVM : BaseViewModel() {

    val infoLiveData = MutableLiveData<StockInfoBean>()
    val trendsLiveData = MutableLiveData<StockTrendsBean>()
    val bsInfoLiveData = MutableLiveData<StockBSInfoBean>()
    val tradeInfoLiveData = MutableLiveData<StockTradeInfoBean>()
    val dataLiveData = MutableLiveData<StockDataBean>()

    // Set by fetchData, cleared by the detail requests
    private var loading = false;
    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Mutates the caller's map, adding or overwriting productType, so a reused map keeps the
     * value; for example, productType 3 is stored as the string "3".
     */
    fun fetchData(productType: Int, type: String, paramMap: HashMap<String, String>) {
        paramMap.put("productType", "$productType")
        loading = true
        var requestParams = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/data/$type")
        json(requestParams, paramMap, dataLiveData)
    }

    fun loadDetails(productType: Int, type: String) {
        // loadInfo clears the flag too, so loading is false once either detail method runs,
        // whether or not fetchData's request has finished.
        loading = false
        val params = mutableMapOf("productType" to "$productType")
        loadInfo(productType, type)
        var requestParams = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/trends-info/$type")
        json(requestParams, params, trendsLiveData)
        requestParams = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/buy-sell-info/$type")
        json(requestParams, params, bsInfoLiveData)
        requestParams = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/trade-history/$type")
        json(requestParams, params, tradeInfoLiveData)
    }

    fun loadInfo(productType: Int, type: String) {
        loading = false
        val params = mutableMapOf("productType" to "$productType")
        val requestParams = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/info/$type")
        json(requestParams, params, infoLiveData)
    }
}
