// Stand-in for the NERTC call kit UI's dp-to-px helper.
package com.netease.yunxin.nertc.ui.utils

import android.content.Context

fun dip2Px(dip: Int, context: Context): Int =
    (dip * context.resources.displayMetrics.density + 0.5f).toInt()
