/*
 * Stores a nullable callback with a fixed Boolean result; invoking it passes that result to
 * onSuccess, or skips it when null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

private class HandsetModeCallbackLambda(
    private val callback: FetchCallback<Boolean>?,
    private val result: Boolean
) {
    operator fun invoke() {
        callback?.onSuccess(result)
    }
}
