/*
 * Runs the block in the given scope and converts the ResponseBody it returns into a CardSetBean
 * with httpUtil's converter.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.CardSetBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

suspend fun BaseViewModel.fetchCardSet(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> ResponseBody
): CardSetBean {
    return httpUtil.converter.convert(scope.block(), CardSetBean::class.java)
}
