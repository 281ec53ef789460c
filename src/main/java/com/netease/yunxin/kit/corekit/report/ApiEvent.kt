/*
 * Records one API call as a high-priority report event. The start time is taken at construction,
 * setResult stamps the end time and duration, and toMap flattens timing, identifiers, result and
 * parameters into one map.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

class ApiEvent constructor(
    private val methodName: String
) : Event {

    private val startTime = System.currentTimeMillis()
    private var endTime: Long = 0
    /**
     * Stays 0 until setResult runs, so an event mapped before then reports endTime 0 and duration
     * 0.
     */
    private var duration: Long = 0
    var userId: String? = null
    var id1: String? = null
    var id2: String? = null

    var extension: String? = null

    private var code: Int = 0
    private var msg: String? = null

    private val params: MutableMap<String, Any> = mutableMapOf()

    override val eventId: String
        get() = "XKit_API_Event"

    override val priority: EventPriority
        get() = EventPriority.HIGH

    /**
     * Null values are skipped, so the params map only ever holds non-null values.
     */
    fun addParam(key: String, value: Any?) = apply {
        if (value != null) {
            params[key] = value
        }
    }

    /**
     * Replaces all collected params rather than merging with them.
     */
    fun setParams(params: Map<String, Any>) = apply {
        this.params.clear()
        this.params.putAll(params)
    }

    private var privateParams: String? = null

    fun setParamsForce(params: String) {
        this.privateParams = params
    }

    /**
     * For example, an event created at 1000 ms and given a result at 1250 ms gets duration 250. A
     * repeated call measures again from the same startTime.
     */
    fun setResult(code: Int, msg: String? = null) = apply {
        this.code = code
        this.msg = msg
        endTime = System.currentTimeMillis()
        duration = endTime - startTime
    }

    override fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        //下面这些字段直接显示即可，不关注内容
        map["code"] = code
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["duration"] = duration

        map["timeStamp"] = startTime
        map["methodName"] = methodName

        //下面这些字段直接显示，如果有值的话
        map.putIfNotNull("userId", userId)
        map.putIfNotNull("id1", id1)
        map.putIfNotNull("id2", id2)
        map.putIfNotNull("extension", extension)

        map.putIfNotNull("message", msg)

        val privateParams = privateParams
        // A non-empty forced string takes precedence over the collected params. If both are empty,
        // no "params" key is written.
        if (!privateParams.isNullOrEmpty()) {
            map["params"] = privateParams
        } else if (params.isNotEmpty()) {
            val json = Gson().toJson(params)
            map["params"] = json
        }
        return map
    }
}
