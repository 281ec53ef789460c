package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

// Runs the request in the given scope and parses the body into a DealFriendBean
suspend fun BaseViewModel.dealFriendCall(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> ResponseBody
) :  DealFriendBean =

    httpUtil.responseParser().parse(block.invoke(scope),
        DealFriendBean::class.java)
