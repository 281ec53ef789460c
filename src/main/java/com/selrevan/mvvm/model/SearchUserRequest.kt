/*
 * Runs the supplied suspend block and converts its raw response body to SearchUserBean with the
 * view model's converter; execute needs a CoroutineScope receiver.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.SearchUserBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class SearchUserRequest(private val model: BaseViewModel, private val block: suspend CoroutineScope.() -> ResponseBody) {
    suspend fun CoroutineScope.execute(): SearchUserBean {
        return model.httpUtil.converter.convert(block(), SearchUserBean::class.java)
    }
}
