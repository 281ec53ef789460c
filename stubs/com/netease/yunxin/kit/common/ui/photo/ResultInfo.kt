// Stand-in for the XKit common-ui result of a launched task.
package com.netease.yunxin.kit.common.ui.photo

data class ResultInfo<T> @JvmOverloads constructor(
    val value: T? = null,
    val success: Boolean = true
)
