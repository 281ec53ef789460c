/*
 * Supplies the package id, app label and version name as report properties. The map is built from
 * the application context on first access and then reused.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.XKitUtils

object ApplicationInfoProvider : EventPropertyProvider {
    private val applicationInfo by lazy {
        val context = XKitUtils.getApplicationContext()
        val packageName = context.packageName
        val pkgManager = context.packageManager
        val packageInfo = pkgManager.getPackageInfo(packageName, 0)
        buildMap<String, Any> {
            this["packageId"] = packageName
            this["appName"] = context.applicationInfo.loadLabel(pkgManager).toString()
            // Throws NullPointerException when the package declares no versionName.
            this["appVer"] = packageInfo.versionName!!
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return applicationInfo
    }
}
