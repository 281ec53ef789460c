/*
 * Converts the block's response body to GroupInfoBean through the view model's converter. It works
 * either through an instance that holds the view model and block, or through the companion, which
 * takes them on each call.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.GroupInfoBean
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class GroupInfoFetcher(private val viewModel:BaseViewModel,private val block: suspend CoroutineScope.() -> ResponseBody) {

    /**
     * 执行请求逻辑
     */
    suspend fun CoroutineScope.fetch(): Any? {
        return viewModel.httpUtil.getConverter().convert(block(), GroupInfoBean::class.java)
    }

    /**
     * describe：用于将响应体解析为 GroupInfoBean 的获取数据类
     */
    internal companion object {

        /**
         * Unlike the member fetch, it is typed as HttpResponse and runs block on the scope passed
         * in.
         */
        suspend fun fetch(
            scope: CoroutineScope,
            model: BaseViewModel,
            block: suspend CoroutineScope.() -> ResponseBody,
        ): HttpResponse =
            model.httpUtil.getConverter().convert(
                block(scope),
                GroupInfoBean::class.java,
            )

    }
}
