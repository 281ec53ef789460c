package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.GroupInfoBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * Parses the body returned by block into GroupInfoBean with the view model's parser; callers must
 * cast the Any? result themselves.
 */
class GroupInfoFetcher(private val viewModel:BaseViewModel,private val block: suspend CoroutineScope.() -> ResponseBody) {

    /**
     * 执行请求逻辑
     */
    suspend fun CoroutineScope.fetch(): Any? {
        return viewModel.httpUtil.getParser().parse(block(), GroupInfoBean::class.java)
    }
}
