/*
 * An event whose map is exactly the supplied data, returned unchanged.
 */
package com.netease.yunxin.kit.corekit.report

internal class RawEvent(
    override val eventId: String,
    override val priority: EventPriority,
    val data: Map<String, Any>
): Event{
    override fun toMap(): Map<String, Any> {
        return data
    }
}
