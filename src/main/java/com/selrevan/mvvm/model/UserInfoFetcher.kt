/*
 * Wraps a view model and a response-producing block; fetch invokes the block in the calling scope
 * and parses its body as UserInfoBean.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.UserInfoBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class UserInfoFetcher(private val viewModel:BaseViewModel,private val block: suspend CoroutineScope.() -> ResponseBody) {

    /**
     * 执行请求逻辑
     */
    suspend fun CoroutineScope.fetch(): Any? {
        return viewModel.httpUtil.getParser().parse(block(), UserInfoBean::class.java)
    }
}
