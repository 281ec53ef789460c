/*
 * Invokes the request block with the given scope as its receiver and parses the ResponseBody into
 * a CreateGroupBean through httpUtil's response parser.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.CreateGroupBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

suspend fun BaseViewModel.createGroupCall(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> ResponseBody
):  CreateGroupBean =

    httpUtil.responseParser().parse(block.invoke(scope),
        CreateGroupBean::class.java)
