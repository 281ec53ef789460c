/*
 * Supplies the device id, model, manufacturer, OS release and a fixed platform as report
 * properties. The map is built once on first access and returned thereafter.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.Build
import com.netease.yunxin.kit.corekit.XKitDeviceId

object DeviceInfoProvider : EventPropertyProvider {
    private val deviceInfo by lazy {
        buildMap<String, String> {
            this["deviceId"] = XKitDeviceId.getValue()
            this["model"] = Build.MODEL
            this["manufacturer"] = Build.MANUFACTURER
            this["osVer"] = Build.VERSION.RELEASE
            this["platform"] = "Android"
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return deviceInfo
    }
}
