// Stand-in for the XKit corekit ErrorMsg: code, message and the exception if there was one.
package com.netease.yunxin.kit.corekit.model

data class ErrorMsg @JvmOverloads constructor(
    val code: Int,
    val message: String? = null,
    val exception: Throwable? = null
)
