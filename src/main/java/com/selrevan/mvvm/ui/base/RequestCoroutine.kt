/*
 * Each builder only returns a lambda, so no request starts until the caller launches it. The six
 * coroutine builders produce the same call to launchCoroutine and differ only by name, so which
 * one a caller picks does not change how the request runs. M is taken from liveData's type.
 */
package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.bean.HttpResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import okhttp3.ResponseBody

/*
 * The blocks that BaseViewModel's get/post/json/json2/postForm/launch/uploadFiles hand to
 * viewModelScope.launch: a call of the view model's service, and the one request flow
 * (launchCoroutine) run over it, which converts the answer into M.
 */

/** POSTs body to url through the view model's service. */
fun RequestBlock(model: BaseViewModel, url: String, body: RequestBody): suspend CoroutineScope.() -> ResponseBody =
    { model.httpUtil.getApi().post(url, body) }

/** POSTs a JSON body to url through the view model's service. */
fun JsonRequestBlock(model: BaseViewModel, url: String, body: RequestBody): suspend CoroutineScope.() -> ResponseBody =
    { model.httpUtil.getApi().postJson(url, body) }

/**
 * block is noinline because the returned lambda stores it instead of calling it in place; index,
 * liveData and isShowError pass straight through to launchCoroutine.
 */
inline fun <reified M : HttpResponse> RequestCoroutine(
    index: Int, model: BaseViewModel, liveData: MutableLiveData<M>, isShowError: Boolean,
    noinline block: suspend CoroutineScope.() -> ResponseBody
): suspend CoroutineScope.() -> Unit = { model.launchCoroutine(index, liveData, isShowError, block) }

/**
 * Builds the same lambda as RequestCoroutine.
 */
inline fun <reified M : HttpResponse> JsonCoroutine(
    index: Int, model: BaseViewModel, liveData: MutableLiveData<M>, isShowError: Boolean,
    noinline block: suspend CoroutineScope.() -> ResponseBody
): suspend CoroutineScope.() -> Unit = { model.launchCoroutine(index, liveData, isShowError, block) }

inline fun <reified M : HttpResponse> PostCoroutine(
    index: Int, model: BaseViewModel, liveData: MutableLiveData<M>, isShowError: Boolean,
    noinline block: suspend CoroutineScope.() -> ResponseBody
): suspend CoroutineScope.() -> Unit = { model.launchCoroutine(index, liveData, isShowError, block) }

/**
 * Identical to the builders above; the form body must already be in block.
 */
inline fun <reified M : HttpResponse> PostFormCoroutine(
    index: Int, model: BaseViewModel, liveData: MutableLiveData<M>, isShowError: Boolean,
    noinline block: suspend CoroutineScope.() -> ResponseBody
): suspend CoroutineScope.() -> Unit = { model.launchCoroutine(index, liveData, isShowError, block) }

inline fun <reified M : HttpResponse> UploadCoroutine(
    index: Int, model: BaseViewModel, liveData: MutableLiveData<M>, isShowError: Boolean,
    noinline block: suspend CoroutineScope.() -> ResponseBody
): suspend CoroutineScope.() -> Unit = { model.launchCoroutine(index, liveData, isShowError, block) }

/**
 * Same call again; it runs block through launchCoroutine and posts the converted answer to
 * liveData.
 */
inline fun <reified M : HttpResponse> LaunchBlockCoroutine(
    index: Int, model: BaseViewModel, liveData: MutableLiveData<M>, isShowError: Boolean,
    noinline block: suspend CoroutineScope.() -> ResponseBody
): suspend CoroutineScope.() -> Unit = { model.launchCoroutine(index, liveData, isShowError, block) }
