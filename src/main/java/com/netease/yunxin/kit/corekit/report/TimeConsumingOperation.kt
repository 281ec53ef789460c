/*
 * Records one timed operation. Construction starts the clock, setResult stops it and stores the
 * outcome, and toMap exports everything as a property map. Wall-clock values mark the start and
 * end, while duration comes from the monotonic elapsed clock, so system clock changes don't skew
 * it. The mutators return this so calls can be chained.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

abstract class TimeConsumingOperation {
    private val startTime = System.currentTimeMillis()
    private var startElapsedRealtime = SystemClock.elapsedRealtime()
    private var endTime: Long = 0
    private var duration: Long = 0
    private var code: Int = 0
    private var msg: String? = null
    private var requestId: String? = null
    private var serverCost: Long = 0
    private val params = mutableMapOf<String, Any>()

    fun addParam(key: String, value: Any?): TimeConsumingOperation {
        // A null value is ignored, so an existing entry for that key stays unchanged.
        value?.let { params[key] = value }
        return this
    }

    fun removeParam(key: String): TimeConsumingOperation {
        params.remove(key)
        return this
    }

    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0
    ): TimeConsumingOperation {
        // A zero endTime marks the operation as unfinished, so only the first call takes effect.
        // For example, setResult(0) followed by setResult(500) keeps code 0.
        if (endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            endTime = System.currentTimeMillis()
            duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    /**
     * Before setResult is called, endTime and duration export as 0.
     */
    open fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            this["timeStamp"] = startTime
            this["startTime"] = startTime
            this["endTime"] = endTime
            this["duration"] = duration
            this["code"] = code
            putIfNotNull("message", msg)
            putIfNotNull("requestId", requestId)
            // A serverCost of 0 is treated as absent and omitted.
            if (serverCost != 0L) {
                this["serverCost"] = serverCost
            }
            if (params.isNotEmpty()) {
                // The map stores the params map itself, so later addParam or removeParam calls
                // also show up in a map that was already exported.
                this["params"] = params
            }
        }
    }
}
