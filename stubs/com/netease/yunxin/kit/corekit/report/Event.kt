// Stand-in for the XKit corekit report Event: what the reporter sends.
package com.netease.yunxin.kit.corekit.report

interface Event {
    val eventId: String
    val priority: EventPriority

    fun toMap(): Map<String, Any>
}
