/*
 * Runs the supplied suspend block for a raw response body, like the HttpResponse fetchers, but
 * converts the body into a SelectStateBean.
 */
package com.zallerel.android.activity

import com.selrevan.mvvm.ui.base.BaseViewModel
import com.zallerel.android.bean.SelectStateBean
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * 获取响应并解析为 SelectStateBean 的助手类。
 */
class SelectStateFetcher(
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {
    suspend fun fetch(scope: CoroutineScope): SelectStateBean {
        val converter = viewModel.httpUtil.getConverter()
        val responseBody = scope.block()
        // The class passed here sets the type that the converter builds from the body.
        return converter.convert(responseBody, SelectStateBean::class.java)
    }
}
