// Stand-in for the XKit corekit ResultInfo: a value, a success flag and the error.
package com.netease.yunxin.kit.corekit.model

data class ResultInfo<T> @JvmOverloads constructor(
    val value: T? = null,
    val success: Boolean = true,
    val msg: ErrorMsg? = null
)
