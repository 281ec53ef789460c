/*
 * Wraps another event with user and network context and reuses that event's id and priority. The
 * network type is read once, at construction.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleUserEvent(
    val moduleInfo: ModuleInfo,
    private val userId: String?,
    private val event: Event
) : Event {
    override val eventId: String
        get() = event.eventId
    override val priority: EventPriority
        get() = event.priority

    val appKey
        get() = moduleInfo.appKey
    private val networkType: String = NetworkTypeProvider.getNetworkType()

    override fun toMap(): Map<String, Any> {
        // Later putAll calls win: keys from the wrapped event override userId and networkType, and
        // module info keys override all of them.
        return buildMap<String, Any> {
            putIfNotEmpty("userId", userId)
            this["networkType"] = networkType
            this.putAll(event.toMap())
            this.putAll(moduleInfo.toMap())
        }
    }
}
