/*
 * Parses the supplied block's response body as IMBean with the view model's parser; fetch runs the
 * block in the scope it is called from.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.IMBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class IMInfoFetcher(private val viewModel:BaseViewModel,private val block: suspend CoroutineScope.() -> ResponseBody) {


    /**
     * 执行请求逻辑
     */
    suspend fun CoroutineScope.fetch(): Any? {
        return viewModel.httpUtil.getParser().parse(block(), IMBean::class.java)
    }
}
