/*
 * Loads one page of stock news of a given type through JYSVM's post2. The type is appended to the
 * path, and pageNo and pageSize are sent as parameters. The JSON reply is parsed with Gson and its
 * data posted to stockData. A parse failure posts an empty DataBean. A transport error posts a
 * default ErrorInfo to errorData.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.utils.PreferenceUtils
import com.google.gson.Gson
import com.zallerel.android.bean.StockZXBean
import error.model.ErrorInfo
import java.util.ArrayList

class StockZXVM : JYSVM() {
    val stockData = MutableLiveData<StockZXBean.DataBean>()

    /**
     * 获取股市资讯
     */
    fun fetchStockNews(
        type: String,
        pageNo: String,
        pageSize: String
    ) {
        val params = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        post2(
            PreferenceUtils.getExchangeNewsApi() + dealUrl("news/stock-news-list/" + type),
            params,
            object : JYSVM.ResponseCallback {
                override fun onSuccess(res: String) {
                    val itemList = ArrayList<Any>()
                    try {
                        val bean = Gson().fromJson(res, StockZXBean::class.java)
                        // A non-zero code or null data posts nothing, so observers see no update.
                        if (bean != null && bean.code == 0 && bean.data != null) {
                            // postValue works from any thread, so this holds whichever thread
                            // post2 calls back on.
                            stockData.postValue(bean.data)
                        }
                    } catch (e: Exception) {
                        // An empty DataBean still notifies observers when the reply can't be
                        // parsed.
                        stockData.postValue(StockZXBean.DataBean())
                    }
                }
                override fun onError(s: String) {
                    errorData.postValue(ErrorInfo())
                }
            }
        )

    }
}
