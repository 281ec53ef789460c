/*
 * Builds an "init" report from the module info. The default app key is used when the module's own
 * key is null or empty. The fixed keys and the time of the toMap call are added last, so they
 * override module entries with the same name.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleInitEvent(
    private val defaultAppKey: String,
    private val moduleInfo: ModuleInfo
) : Event {

    override val eventId: String = "init"

    override val priority: EventPriority = EventPriority.NORMAL

    override fun toMap(): Map<String, Any> {
        return buildMap<String, Any> {
            this.putAll(moduleInfo.toMap())
            this["appKey"] = if (moduleInfo.appKey.isNullOrEmpty()) {
                defaultAppKey
            } else {
                moduleInfo.appKey
            }
            this["reportType"] = "init"
            this["platform"] = "Android"
            this["timeStamp"] = System.currentTimeMillis()
        }
    }
}
