/*
 * Builds string parameter maps for loading a news-flash detail and for a collect request, passing
 * each to the inherited post helper together with a LiveData field.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.bean.NewsFlashDetailBean

class NewsFlashVM : BaseViewModel2() {

	val detailData: MutableLiveData<NewsFlashDetailBean> = MutableLiveData()

	// 获取新闻快讯详情
	fun loadDetail(id: String) {
		val params = mutableMapOf("id" to "$id")
		post("newsletter/detail", params, detailData)
	}

	// 收藏新闻快讯
	fun collectNews(id: String, status: Int, type: Int) {
		// The Int arguments are sent as decimal strings, so status 1 and type 2 become "1" and
		// "2".
		val params = mutableMapOf("collect_id" to "$id", "status" to "$status", "type" to "$type")
		post(
			"collect/collect",
			params,
			successData
		)
	}

}
