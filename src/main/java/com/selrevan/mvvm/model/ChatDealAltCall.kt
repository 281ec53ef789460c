/*
 * Runs the request block inside the given scope and turns the returned ResponseBody into a
 * DealFriendBean with httpUtil's converter.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

suspend fun BaseViewModel.chatDealAltCall(scope: CoroutineScope, block: suspend CoroutineScope.() -> ResponseBody): DealFriendBean {
    return httpUtil.converter().convert(
        scope.block(),
        DealFriendBean::class.java
    )
}
