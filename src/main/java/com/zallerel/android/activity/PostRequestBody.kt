/*
 * Posts formBody to path through the model's httpUtil API and returns the raw ResponseBody.
 */
package com.zallerel.android.activity

import com.selrevan.mvvm.ui.base.BaseViewModel
import okhttp3.RequestBody
import okhttp3.ResponseBody

suspend fun postRequestBody(model: BaseViewModel,path:String,formBody: RequestBody) : ResponseBody= model.httpUtil.getApi().post(path,formBody)
