/*
 * Runs the stored block in the caller's scope and parses the returned response body into a
 * DealFriendBean using the view model's HTTP parser.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class BodyParser(
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Any,
) {
    suspend fun parse(scope: CoroutineScope): DealFriendBean {

        val parser = viewModel.httpUtil.responseParser()
        // A result that is not a ResponseBody throws ClassCastException straight to the caller.
        val responseBody: ResponseBody =
                block(scope) as ResponseBody
                    val parseData = parser.parse(responseBody, DealFriendBean::class.java)
        return parseData
    }

}
