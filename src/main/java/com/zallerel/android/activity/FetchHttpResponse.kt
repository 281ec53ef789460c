package com.zallerel.android.activity

import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

// The parser is taken from httpUtil before the request block runs.
suspend fun CoroutineScope.FetchHttpResponse(
        model: BaseViewModel,
        block: suspend CoroutineScope.() -> ResponseBody
): HttpResponse = model.httpUtil.getConverter().convert(block(),HttpResponse::class.java)
