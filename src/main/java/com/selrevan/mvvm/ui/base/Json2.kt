/*
 * Posts formBody to path through the API service and returns the raw ResponseBody.
 */
package com.selrevan.mvvm.ui.base

import okhttp3.RequestBody
import okhttp3.ResponseBody

suspend fun BaseViewModel.json2(path: String, formBody: RequestBody): ResponseBody {
    return getHttpUtil().getApiService().postBody(path,formBody)
}
