/*
 * Posts a form request body to the given path through the view model's API and returns the raw
 * response body without conversion.
 */
package com.zallerel.android.activity

import com.selrevan.mvvm.ui.base.BaseViewModel
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 通过 apiService 以表单请求体提交请求
 */
class StockDetailActivity2(
    private val viewModel: BaseViewModel,
    private val path: String,
    private val formBody: RequestBody
) {
    suspend fun run(): ResponseBody {
        return viewModel.httpUtil.getApi().postForm(path, formBody)
    }
}
