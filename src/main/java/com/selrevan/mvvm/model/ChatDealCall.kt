/*
 * Runs the request block with scope as its receiver and parses the result as DealFriendBean.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/**
 * 该方法主要用于对请求结果的解析和处理，统一返回
 */
suspend fun BaseViewModel.chatDealCall(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody): DealFriendBean {
    // The block runs first, and its body goes straight to the converter; errors from either reach
    // the caller.
    return httpUtil.converter().convert(
        scope.block(),
        DealFriendBean::class.java
    )
}
