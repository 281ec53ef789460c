// Stand-in for the XKit corekit-im2 ProgressFetchCallback: a FetchCallback that also hears progress.
package com.netease.yunxin.kit.corekit.im2.extend

interface ProgressFetchCallback<T> : FetchCallback<T> {
    fun onProgress(progress: Int)
}
