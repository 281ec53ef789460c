/*
 * Starts activities by class and builds intents for a reified activity type.
 */
package com.selrevan.mvvm.ui.base

import android.content.Context
import android.content.Intent

object NavigationHelper {

    /**
     * Opens clazz; the extras of intent, when given, are carried over to the new screen.
     */
    fun startActivity(context: Context, clazz: Class<*>, intent: Intent? = null) {
        val target = Intent(context, clazz)
        // Only the extras are copied; the given intent's action, data and flags are dropped, and a
        // null intent adds nothing.
        intent?.extras?.let { target.putExtras(it) }
        context.startActivity(target)
    }

    inline fun <reified T> startActivity(context: Context, intent: Intent? = null) {
        startActivity(context, T::class.java, intent)
    }

    /**
     * Builds the Intent for T with block applied to it, for the caller to start.
     */
    inline fun <reified T> from(context: Context, block: Intent.() -> Unit): Intent {
        return Intent(context, T::class.java).apply(block)
    }
}
