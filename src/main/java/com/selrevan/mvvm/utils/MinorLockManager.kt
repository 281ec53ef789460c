/*
 * Accumulates foreground time in a minor mode and posts NightModeEvent through EventBus when a
 * time limit is reached or night hours begin. ForegroundListener calls startTask on entering the
 * foreground, and saveTimeCount(false) then cancelTask on leaving it. timeCount starts from the
 * value stored under "minor_lock_time" and grows by interval on every timer tick.
 */
package com.selrevan.mvvm.utils

import org.greenrobot.eventbus.EventBus
import events.NightModeEvent
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class MinorLockManager {
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private val interval: Long = 10000
    /**
     * 2,400,000 ms, reached after 240 ticks of 10 s each.
     */
    private val lockLimit: Long = 1000 * 60 * 40 //40分钟
    private var timeCount = PreferenceUtils.getValue("minor_lock_time", 0L) as Long
    private val calendar = Calendar.getInstance()

    fun isNightTime(): Boolean {
        // Adds PreferenceUtils.getServerTime() to the device clock, then reads the hour in the
        // default time zone.
        calendar.timeInMillis = System.currentTimeMillis() + PreferenceUtils.getServerTime()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Night covers 22:00 through 05:59, so 23:15 and 05:30 count but 06:00 does not.
        return hour >= 22 || hour < 6
    }

    fun saveTimeCount(clear: Boolean) {
        LogUtils2.logErrorTagged("onapp", "setTimeCount $clear")
        // Clearing resets the in-memory count as well as the stored value.
        if (clear) {
            timeCount = 0L
        }
        PreferenceUtils.putValue("minor_lock_time", timeCount)
    }

    fun cancelTask() {
        if (timer == null) return
        LogUtils2.logErrorTagged("onapp", "cancelTask")
        // 取消计时器，释放资源
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
    }

    fun startTask() {
        try {
            // Does nothing unless "mode_minor" is true and "minor_lock_in" is false; any exception
            // during setup is swallowed.
            if (!(PreferenceUtils.getValue(
                    "mode_minor",
                    false
                ) as Boolean) || PreferenceUtils.getValue("minor_lock_in", false) as Boolean
            ) return
            LogUtils2.logErrorTagged("onapp", "startTask")
            // An existing timer is kept, so repeated starts do not add extra ticks.
            if (timer == null) {
                timer = Timer()
                val task = object : TimerTask() {
                    override fun run() {
                        val isNight = isNightTime()
                        timeCount += interval
                        LogUtils2.logErrorTagged("onapp", "isNightTime= $isNight timeCount= $timeCount")
                        // Posts true at night and false when only the limit is hit, then stops the
                        // timer without resetting timeCount.
                        if (isNight || timeCount >= lockLimit) {
                            EventBus.getDefault().post(NightModeEvent(isNight))
                            cancelTask()
                        }
                    }
                }
                timerTask = task
                // The first tick comes after 10 s, then one every 10 s.
                timer?.schedule(task, interval, interval)
            }
        } catch (_: Exception) {
        }

    }

    companion object {
        private var instance: MinorLockManager? = null
        /**
         * Creates the instance on first call, without synchronization.
         */
        fun getInstance(): MinorLockManager {
            return instance ?: MinorLockManager().also { instance = it }
        }
    }
}
