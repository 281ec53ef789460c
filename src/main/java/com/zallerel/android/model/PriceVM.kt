package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.zallerel.android.bean.JYSPriceBean

class PriceVM : BaseViewModel() {
    //标商数据
    val priceData = MutableLiveData<JYSPriceBean>()

    //获取信息
    fun requestPrices(status: Int, params: Map<String, ArrayList<String>>) {
        // apiIndex records which caller issued the request, so shared result handling can tell
        // requests apart.
        this.apiIndex = status
        val url = getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/batchGetPrice")
        // posts the params as an encrypted JSON body and delivers the parsed result to priceData
        json2(url, params, priceData)
    }

    // requests prices with api index 0
    fun queryPrices(params: Map<String, ArrayList<String>>) {
        // Status 0 is the only index this wrapper ever passes.
        requestPrices(0, params)
    }

}
