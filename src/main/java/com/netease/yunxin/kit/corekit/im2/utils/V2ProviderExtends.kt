/*
 * Bridges SDK request results to FetchCallback listeners. The suspend extension takes a ResultInfo
 * already in hand. It converts the value on one coroutine context and reports to the callback on
 * another. The three toFetchCallback overloads register a RequestCallback on a pending future, so
 * the SDK's success, failure code or exception arrives as onSuccess or onError. A null callback
 * means nothing is reported, and exceptions are always reported with code -1.
 */
@file:JvmName("V2ProviderExtends")

package com.netease.yunxin.kit.corekit.im2.utils

import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converts the value on [dispatcher] and reports the result, the failure code or the
 * exception to [callback] on [callbackDispatcher].
 */
suspend fun <Source : Any, Dest> ResultInfo<Source?>.toDispatchInformV2(
    callback: FetchCallback<Dest?>?,
    dispatcher: CoroutineContext = Dispatchers.IO,
    callbackDispatcher: CoroutineContext = Dispatchers.Main,
    convert: suspend (Source?) -> Dest?
) {
    // Returning before any work means convert never runs and nothing is logged when no one
    // listens.
    callback ?: return
    when {
        success -> {
            ALog.d("ChatKit", "toInform", "success")
            withContext(dispatcher) {
                // The result reaches the callback from inside the worker context, so onSuccess
                // waits for convert to finish; with the defaults, convert runs on IO and onSuccess
                // on Main.
                convert(value).let { result ->
                    withContext(callbackDispatcher) {
                        callback.onSuccess(result)
                    }
                }
            }
        }
        // An exception takes priority over a code: a failed result carrying an exception reports
        // -1 and the exception's message, even if msg also holds a code.
        msg?.exception != null -> {
            ALog.d("ChatKit", "toInform", "onException${msg?.exception?.message}")
            withContext(callbackDispatcher) {
                callback.onError(-1, this@toDispatchInformV2.msg?.exception?.message ?: "")
            }
        }
        else -> {
            ALog.d("ChatKit", "toInform", "onFailed${msg?.code ?: -1}")
            withContext(callbackDispatcher) {
                // Without an exception, the failure code is reported with an empty message, and a
                // null msg yields code -1.
                callback.onError(msg?.code ?: -1, "")
            }
        }
    }
}


/**
 * Only the success value passes through convert. Failure codes keep the fixed message "failed",
 * and exceptions become -1 with a message that may be null.
 */
fun <T, R> AbortableFuture<T?>.toFetchCallback(
    convert: (T?) -> R?, callback: FetchCallback<R?>?
) {
    setCallback(object : RequestCallback<T?> {
        override fun onSuccess(param: T?) {
            ALog.d("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(convert(param))
        }

        override fun onFailed(code: Int) {
            ALog.d("ChatKit", "FetchCallback", "onFailed$code")
            callback?.onError(code, "failed")
        }

        override fun onException(exception: Throwable?) {
            ALog.d("ChatKit", "FetchCallback", "onException${exception?.message}")
            callback?.onError(-1, exception?.message)
        }
    })
}


/**
 * Same mapping as above but without conversion: the SDK's value goes to onSuccess as is.
 */
fun <T> AbortableFuture<T?>.toFetchCallback(
    callback: FetchCallback<T>?
) {
    setCallback(object : RequestCallback<T?> {
        override fun onSuccess(param: T?) {
            ALog.d("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(param)
        }

        override fun onFailed(code: Int) {
            ALog.d("ChatKit", "FetchCallback", "onFailed$code")
            callback?.onError(code, "failed")
        }

        override fun onException(exception: Throwable?) {
            ALog.d("ChatKit", "FetchCallback", "onException${exception?.message}")
            callback?.onError(-1, exception?.message)
        }
    })
}

/**
 * Same unconverted mapping, registered on an InvocationFuture instead of an AbortableFuture.
 */
fun <T> InvocationFuture<T?>.toFetchCallback(
    callback: FetchCallback<T>?
) {
    setCallback(object : RequestCallback<T?> {
        override fun onSuccess(param: T?) {
            ALog.d("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(param)
        }

        override fun onFailed(code: Int) {
            ALog.d("ChatKit", "FetchCallback", "onFailed$code")
            callback?.onError(code, "failed")
        }

        override fun onException(exception: Throwable?) {
            ALog.d("ChatKit", "FetchCallback", "onException${exception?.message}")
            callback?.onError(-1, exception?.message)
        }
    })
}
