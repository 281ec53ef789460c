// Stand-in for the XKit common-ui task launcher: the launch runs on the given activity; no result page
// is registered on this device, so the result callback is not called.
package com.netease.yunxin.kit.common.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent

object TransHelper {
    @JvmStatic
    fun launchTask(
        context: Context,
        requestCode: Int,
        launcher: (Activity, Int) -> Any?,
        result: (ResultInfo<Intent>) -> Any?
    ) {
        if (context is Activity) {
            launcher(context, requestCode)
        }
    }
}
