/*
 * Reports and clears the app's cache. The size sums every file under both cache dirs and is
 * formatted by formatSize; clearing empties both dirs.
 */
package com.selrevan.mvvm.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache is its internal cache dir plus the external one, when there is one.
 */
object CacheUtils {

    fun getTotalCacheSize(context: Context): String {
        return formatSize(getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir))
    }

    fun clearCache(context: Context) {
        // Only the contents go; the cache dirs themselves stay.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        // A missing dir, such as an absent external cache, counts as 0. Only file lengths are
        // summed, files in nested dirs included.
        if (file == null || !file.exists()) return 0
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    /**
     * Bytes with one unit and two decimals at most, e.g. 0 gives "0B" and 1536 gives "1.5KB".
     */
    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = BigDecimal(size)
        var unit = 0
        while (value >= BigDecimal(1024) && unit < units.size - 1) {
            // Dividing by 1024, a power of two, always gives a finite decimal, so the exact divide
            // needs no rounding mode. For example, 1048576 becomes 1024 and then 1, giving "1MB";
            // sizes past the GB unit stay in GB.
            value = value.divide(BigDecimal(1024))
            unit++
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
    }
}
