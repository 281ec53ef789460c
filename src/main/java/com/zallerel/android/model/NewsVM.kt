package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.bean.CollectBean
import com.zallerel.android.bean.NewDetailBean

/**
 * Article screens: the detail with its like, subscribe, favourite and score actions (apiIndex 1 to
 * 4, answered in successData), the related list and the hot list (both in collectLiveData).
 */
class NewsVM : BaseViewModel2() {
    private val detailLiveData = MutableLiveData<NewDetailBean>()
    val collectLiveData = MutableLiveData<CollectBean>()

    fun getDetailLiveData(): MutableLiveData<NewDetailBean> = detailLiveData

    fun loadDetail(id: String) {
        post("headline/detail", mutableMapOf("id" to id), detailLiveData)
    }

    /** type 1 likes, 0 takes the like back. */
    fun like(id: String, type: String) {
        apiIndex = 1
        post<HttpResponse>("headline/like", mutableMapOf("id" to id, "type" to type))
    }

    /** type 1 subscribes to the publisher, 0 unsubscribes. */
    fun attention(mediaId: String, type: String) {
        apiIndex = 2
        post<HttpResponse>("headline/attention", mutableMapOf("media_id" to mediaId, "type" to type))
    }

    fun collect(id: String, status: String, type: String) {
        apiIndex = 3
        post<HttpResponse>("collect/collect", mutableMapOf("collect_id" to id, "status" to status, "type" to type))
    }

    /** An article can be scored once; the server refuses a second score. */
    fun score(id: String, score: String) {
        apiIndex = 4
        post<HttpResponse>("headline/score", mutableMapOf("id" to id, "score" to score))
    }

    fun loadCollectList(type: String, rows: String) {
        post("headline/related", mutableMapOf("type" to type, "rows" to rows), collectLiveData)
    }

    fun loadHotList(page: String, rows: String) {
        post("headline/hot", mutableMapOf("page" to page, "rows" to rows), collectLiveData)
    }
}
