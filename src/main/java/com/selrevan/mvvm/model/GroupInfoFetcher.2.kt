package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.GroupInfoBean
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * describe：用于将响应体解析为 GroupInfoBean 的获取数据类
 */
internal object GroupInfoFetcher {

    /**
     * Runs block in the given scope and parses its body as GroupInfoBean. Any exception from block
     * or parse goes up to the caller's catch.
     */
    suspend fun fetch(
        scope: CoroutineScope,
        model: BaseViewModel,
        block: suspend CoroutineScope.() -> ResponseBody,
    ): HttpResponse =
        model.httpUtil.responseParser().parse(
            block(scope),
            GroupInfoBean::class.java,
        )

}
