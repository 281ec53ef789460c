/*
 * Runs the request block in the supplied scope and parses the returned ResponseBody into a
 * BlockedListData with the view model's httpUtil response parser.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.BlockedListData
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

suspend fun BaseViewModel.blockedListCall(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> ResponseBody
) :  BlockedListData =

    httpUtil.responseParser().parse(block.invoke(scope),
        BlockedListData::class.java)
