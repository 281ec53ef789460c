/*
 * Keeps an app-wide ordered list of activities, newest on top, so callers can reach the current
 * activity or finish them all. ForegroundListener pushes each activity when it is created and
 * removes it through finish2 when it is destroyed.
 */
package com.selrevan.mvvm.utils

import android.app.Activity
import java.util.NoSuchElementException
import java.util.Stack

class ActivityStack {
    private val activityStack = Stack<Activity>()

    /**
     * Returns the most recently pushed activity, or null when the stack is empty, instead of
     * letting NoSuchElementException escape.
     */
    fun getTopActivity(): Activity? {
        try {
            return activityStack.lastElement()
        } catch (e: NoSuchElementException) {
            e.fillInStackTrace()
        }
        return null
    }

    fun push(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * Finishes every held activity in push order, then empties the stack so that finished
     * activities are no longer referenced.
     */
    fun finishAll() {
        val size = activityStack.size
        for (i in 0 until size) {
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
        }
        activityStack.clear()
    }

    fun finish2(activi: Activity?) {
        activi?.let {
            activityStack.remove(it)
            it.finish()
        }
    }

    companion object {
        /**
         * PUBLICATION mode may run the initializer more than once under contention, but every
         * caller gets the first stored instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { ActivityStack() }
        fun getInstance() = instanceLazy.value
    }
}
