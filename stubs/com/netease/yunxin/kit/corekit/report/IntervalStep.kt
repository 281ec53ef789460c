// Stand-in for the XKit corekit report interval step: one named, timed step of an IntervalEvent.
package com.netease.yunxin.kit.corekit.report

class IntervalStep(val name: String) : TimeConsumingOperation() {
    override fun toMap(): MutableMap<String, Any> {
        val map = super.toMap().toMutableMap()
        map["name"] = name
        return map
    }
}
