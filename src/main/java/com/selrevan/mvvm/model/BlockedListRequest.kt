/*
 * Runs the supplied suspend block and converts its raw response body to BlockedListData with the
 * view model's converter; execute needs a CoroutineScope receiver.
 */
package com.selrevan.mvvm.model

import com.selrevan.mvvm.bean.BlockedListData
import com.selrevan.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class BlockedListRequest(private val model: BaseViewModel, private val block: suspend CoroutineScope.() -> ResponseBody) {
    suspend fun CoroutineScope.execute(): BlockedListData {
        return model.httpUtil.converter.convert(block(), BlockedListData::class.java)
    }
}
