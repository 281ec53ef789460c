package com.github.priterel.stockchart

import android.util.Log

/**
 * The chart's debug log.
 */
object LogUtils {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
