// Stand-in for the XKit corekit report network type (asked of ConnectivityManager).
package com.netease.yunxin.kit.corekit.report

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netease.yunxin.kit.common.utils.XKitUtils

object NetworkTypeProvider {
    fun getNetworkType(): String {
        val manager = XKitUtils.getApplicationContext()
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "unknown"
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
    }
}
