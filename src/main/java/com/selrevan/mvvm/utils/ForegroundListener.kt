/*
 * Tracks whether any app activity is visible by counting starts minus stops, and passes every
 * created or destroyed activity to ActivityStack. Callbacks arrive only after register is called
 * with the Application. The count's move from 0 to 1 starts MinorLockManager's timer. Its return
 * to 0 saves the elapsed count and cancels the timer.
 */
package com.selrevan.mvvm.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundListener : Application.ActivityLifecycleCallbacks {
    private var activityCount = 0
    /**
     * Holds whether the last stopped activity was stopping for a configuration change, so the
     * restart that follows is not treated as entering the foreground.
     */
    private var changingConfig = false

    companion object {
        private var instance: ForegroundListener? = null

        /**
         * Set only by register and by the two transitions below.
         */
        var isForeground = true
            private set

        fun getInstance(): ForegroundListener {
            return instance ?: ForegroundListener().also { instance = it }
        }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        changingConfig = false
        activityCount = 0
        isForeground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils2.logErrorTagged(
            "activity 生命周期",
            activity.javaClass.name + " --> onActivityCreated"
        )
        ActivityStack.getInstance().push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (activityCount == 1 && !changingConfig) {
            onEnterForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        changingConfig = activity.isChangingConfigurations
        activityCount--
        if (activityCount == 0 && !changingConfig && activity.javaClass.simpleName != "StartActivity") {
            onEnterBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        LogUtils2.logErrorTagged(
            "activity 生命周期",
            activity.javaClass.name + " --> onActivityDestroyed"
        )
        // Removes the destroyed activity from ActivityStack so the stack no longer references it.
        ActivityStack.getInstance().finish2(activity)
    }

    private fun onEnterBackground() {
        isForeground = false
        LogUtils2.logErrorTagged("onapp", "后台")
        // Stores the elapsed count in preferences without clearing it, then stops the timer, so
        // counting continues from that value.
        MinorLockManager.getInstance().saveTimeCount(false)
        MinorLockManager.getInstance().cancelTask()
    }

    private fun onEnterForeground() {
        isForeground = true
        LogUtils2.logErrorTagged("onapp", "前台")
        MinorLockManager.getInstance().startTask()
    }
}
