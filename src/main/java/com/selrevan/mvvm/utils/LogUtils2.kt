/*
 * Writes log messages to logcat under tags read from string resources, and does nothing unless the
 * log_debug boolean resource is true. The public log methods drop null content and pass the text
 * to debugChunked or errorChunked. Those split anything longer than 3072 characters into
 * consecutive pieces, so no single logcat entry exceeds that length.
 */
package com.selrevan.mvvm.utils

import android.util.Log

import com.selrevan.mvvm.App
import com.selrevan.mvvm.R

object LogUtils2 {
    private val logTag: String =App.instance.getString(R.string.log_tag)
    val netLogTag: String =App.instance.getString(R.string.log_tag_net)

    /**
     * Read once, when the object is first used, so App.instance must already exist by then; later
     * changes to the resource have no effect.
     */
    private val debugEnabled =  App.instance.resources.getBoolean(R.bool.log_debug)
    @JvmStatic
    fun logError(content: String?) {
        if (!debugEnabled || content == null) return
        errorChunked(logTag, content)
    }
    @JvmStatic
    fun logDebug(content: String?) {
        if (!debugEnabled || content == null) return
        debugChunked(logTag, content)
    }

    fun logNetDebug(content: String?) {
        if (!debugEnabled || content == null) return
        debugChunked(netLogTag, content)
    }
    @JvmStatic
    fun logErrorTagged(tag: String, content: String?) {
        if (!debugEnabled || content == null) return
        errorChunked(tag, content)
    }
    /**
     * logcat 的突破：分段 + 正确的 tag
     */
    fun debugChunked(tag: String, longMessage: String) {
        if (tag.isEmpty() || longMessage.isEmpty()) return

        val maxLength: Int = 3072
        if (longMessage.length <= maxLength) {
            Log.d(tag, longMessage)
            return
        }

        // Recursive split: a 7000-character message logs characters 0–3071, then recurses on the
        // remaining 3928, logs 3072 more and finally the last 856.
        val firstSeg = longMessage.substring(0, maxLength)
        val rest = longMessage.substring(maxLength)
        Log.d(tag, firstSeg)
        debugChunked(tag, rest)
    }
    fun errorChunked(tag: String, longMessage: String) {
        if (tag.isEmpty() || longMessage.isEmpty()) return

        val maxLength = 3072
        if (longMessage.length <= maxLength) {
            Log.e(tag, longMessage)
            return
        }

        var loopMessage = longMessage
        var  chunkStart: String
        // Same split as debugChunked, done in a loop: the body runs at least once because the
        // check above guarantees more than 3072 characters, and the final piece of at most 3072 is
        // logged after the loop.
        do  {
            chunkStart = loopMessage.substring(0, maxLength)
            val rest = loopMessage.substring(maxLength)
            Log.e(tag, chunkStart)
            loopMessage = rest
        } while (loopMessage.length > maxLength)

        Log.e(tag, loopMessage)
    }
}

/**
 * Lets any string be logged as an error under the default tag.
 */
fun String.logError() = LogUtils2.logError(this)
