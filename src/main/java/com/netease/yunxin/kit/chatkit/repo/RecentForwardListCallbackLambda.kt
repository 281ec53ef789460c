/*
 * Captures a nullable callback and a recent-forward list, then hands that same list to onSuccess
 * when invoked; a null callback skips the call.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.RecentForward
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

private class RecentForwardListCallbackLambda(
    private val callback: FetchCallback<List<RecentForward>>?,
    private val resultList: List<RecentForward>
) {
    operator fun invoke() = callback?.onSuccess(resultList)
}
