/*
 * Runs the request block inside the given scope and parses the returned body into a SearchBean2
 * with httpUtil's converter.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.SearchBean2
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

suspend fun BaseViewModel.chatSearchCall(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody): SearchBean2 {
    return httpUtil.converter().convert(
        scope.block(),
        SearchBean2::class.java
    )
}
