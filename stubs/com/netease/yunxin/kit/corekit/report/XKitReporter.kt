// Stand-in for the XKit event reporter: nothing leaves this device; each report is logged.
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.alog.ALog

object XKitReporter {
    private val modules = mutableMapOf<String, ModuleInfo>()

    @JvmStatic
    fun init() {
    }

    @JvmStatic
    fun registerModule(
        moduleName: String,
        moduleVersion: String,
        appKey: String?,
        deviceId: String?,
        channel: String?,
        reportImmediately: Boolean
    ) {
        modules[moduleName] = ModuleInfo(appKey)
    }

    fun report(moduleName: String, userId: String?, event: Event) {
        val module = modules[moduleName] ?: ModuleInfo(null)
        ALog.d("XKitReporter", "${event.eventId}: ${ModuleUserEvent(module, userId, event).toMap()}")
    }
}
