/*
 * Keeps a Boolean result and a nullable callback; invoking delivers the result via onSuccess, and
 * a null callback makes it a no-op.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

private class PushShowDetailCallbackLambda(
    private val callback: FetchCallback<Boolean>?,
    private val result: Boolean
) {
    operator fun invoke() {
        callback?.onSuccess(result)
    }
}
