/*
 * Records an uncaught exception from any thread, then passes control to the app. Creating the
 * single instance through getInstance registers it as the default handler. setLogDir and
 * setCallback may follow at any time; until they are set, a crash is only logged.
 */
package com.selrevan.mvvm.utils

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Process-wide uncaught-exception handler: writes the stack trace to a file in the log dir, then
 * hands over to the callback (the app closes its screens and ends the process there).
 */
class AppHelper private constructor() : Thread.UncaughtExceptionHandler {

    interface Callback {
        fun handlerUncaughtException()
    }

    private var callback: Callback? = null
    private var logDir: String? = null

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setLogDir(logDir: String) {
        this.logDir = logDir
    }

    /**
     * Runs on the crashing thread in a fixed order. The stack trace is logged, then written to a
     * file named by the time to the second with the thread name on its first line, and only then
     * is the callback called.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        LogUtils2.logErrorTagged("crash", writer.toString())
        logDir?.let {
            try {
                val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
                File(it, "crash_$time.txt").writeText("${thread.name}\n$writer")
            } catch (e: Exception) {
                // The log dir may be missing or unwritable; the crash is still handed on.
            }
        }
        callback?.handlerUncaughtException()
    }

    companion object {
        @Volatile
        private var instance: AppHelper? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each building one.
         */
        fun getInstance(context: Context): AppHelper {
            return instance ?: synchronized(this) {
                instance ?: AppHelper().also { instance = it }
            }
        }
    }
}
