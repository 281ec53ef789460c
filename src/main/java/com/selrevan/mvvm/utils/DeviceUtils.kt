/*
 * Reads package and display facts through the App instance, so callers need no Context.
 */
package com.selrevan.mvvm.utils

import com.selrevan.mvvm.App

object DeviceUtils {

    /**
     * The versionName of the installed package, sent as the App-Version header.
     */
    @JvmStatic
    fun getVersionName(): String {
        return App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return App.instance.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return App.instance.resources.displayMetrics.heightPixels
    }

    /**
     * Example: 3dp at density 1.5 is 4.5; adding 0.5 gives 5.0, which truncates to 5.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel, as DpConverter does.
        return (dp * App.instance.resources.displayMetrics.density + 0.5f).toInt()
    }
}
