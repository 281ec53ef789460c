// Stand-in for the XKit corekit-im2 FetchCallback: the one result callback of the kit's providers.
package com.netease.yunxin.kit.corekit.im2.extend

interface FetchCallback<T> {
    fun onSuccess(data: T?)

    fun onError(errorCode: Int, errorMsg: String?)
}
