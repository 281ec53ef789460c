/*
 * Wraps a nullable fetch callback so that invoking the wrapper reports an empty recent-forward
 * list as success, or does nothing when null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.RecentForward
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

private class EmptyRecentForwardCallbackLambda(
    private val callback: FetchCallback<List<RecentForward>>?
) {
    operator fun invoke() = callback?.onSuccess(emptyList())
}
