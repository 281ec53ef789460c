/*
 * Backs read-only properties with stored preference values. init must run once with a Context
 * before any property is read, or the lateinit prefs throws.
 */
package com.selrevan.mvvm.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a stored value by key, from the same preferences file as PreferenceUtils.
 */
class PreferenceDelegate<T>(private val key: String, private val default: T) : ReadOnlyProperty<Any?, T> {

    /**
     * The cast to T is unchecked, so a value stored under another type fails where the property is
     * used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A key never written reads as default.
        return (prefs.all[key] as T?) ?: default
    }

    companion object {
        private lateinit var prefs: SharedPreferences

        fun init(context: Context) {
            prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        }
    }
}
