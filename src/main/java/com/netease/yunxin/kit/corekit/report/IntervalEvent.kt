/*
 * A timed event made of named steps kept in the order they were begun. setResult records the
 * result on the latest step as well as on the whole operation. toMap appends the steps as an
 * indexed list.
 */
package com.netease.yunxin.kit.corekit.report

class IntervalEvent constructor(
    override val eventId: String,
    override val priority: EventPriority = EventPriority.NORMAL
) : TimeConsumingOperation(), Event {

    private var steps: LinkedHashMap<String, IntervalStep> = LinkedHashMap()

    fun beginStep(name: String): IntervalStep {
        // A repeated name returns the existing step and keeps its original position. For example,
        // beginning steps a, b and then a again leaves currentStep at b.
        if (steps.containsKey(name)) {
            return steps[name]!!
        }
        val step = IntervalStep(name)
        steps[name] = step
        return step
    }

    fun currentStep(): IntervalStep? {
        return steps.values.lastOrNull()
    }

    fun getStep(name: String): IntervalStep? {
        return steps[name]
    }

    override fun setResult(code: Int, msg: String?, id: String?, duration: Long): TimeConsumingOperation {
        currentStep()?.setResult(code, msg, id, duration)
        return super.setResult(code, msg, id, duration)
    }

    override fun toMap(): Map<String, Any> {
        val map = super.toMap().toMutableMap()
        if (steps.values.isNotEmpty()) {
            val objSteps = mutableListOf<Map<String, Any>>()
            steps.values.forEachIndexed { index, step ->
                val stepMap = step.toMap()
                // The index is zero-based and follows the order in which steps were begun.
                stepMap["index"] = index
                objSteps.add(stepMap)
            }
            map["steps"] = objSteps.toList()
        }
        return map
    }
}
