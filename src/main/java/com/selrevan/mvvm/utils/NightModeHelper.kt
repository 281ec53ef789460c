/*
 * Decides whether the dark theme should show: when the stored follow-system flag is set, the
 * device's night bit decides, otherwise the stored night flag does. setNightMode only switches
 * AppCompat's default night mode and writes neither stored flag.
 */
package com.selrevan.mvvm.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object NightModeHelper {

    fun isSystemNightMode(context: Context): Boolean {
        // Masking keeps only the night bits of uiMode, so NIGHT_NO and NIGHT_UNDEFINED both give
        // false.
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    val isNightMode: Boolean
        get() {
            val spBoolean by PreferenceDelegate("KEY_MODE_NIGHT", false)
            return spBoolean
        }


    val isSystemMode: Boolean
        get() {
            val spBoolean by PreferenceDelegate("KEY_MODE_SYSTEM", false)
            return spBoolean
        }


    fun isNightModeActive(context: Context): Boolean {
        // When the follow-system flag is true, it overrides the explicit night flag.
        return if (isSystemMode) {
            LogUtils2.logError("isNightMode getSysNightMode=" + isSystemNightMode(context))
            isSystemNightMode(context)
        } else {
            LogUtils2.logError("isNightMode getNightMode=" + isNightMode)
            isNightMode
        }
    }

    fun setNightMode(isNightMode: Boolean) {
        if (isNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
