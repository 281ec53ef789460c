/*
 * Fetches a reporting strategy for one app key from a remote config endpoint, then decides whether
 * each event may be reported. ensureStrategyReady runs the fetch once per instance and retries up
 * to three times. If every attempt fails, the disabled DEFAULT stays in place, so
 * shouldReportEvent returns false for every event. setStrategy can also replace the strategy
 * directly. shouldReportEvent works on a snapshot of whatever strategy is current when it is
 * called.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ReportStrategy(val appKey: String) {
    companion object {
        private const val MAX_RETRY = 3
        private const val TEST_URL = "https://report-conf-qa.example/report_conf"
        private const val ONLINE_URL = "https://report-conf.example/report_conf"
        private val DEFAULT = Strategy(false)
    }

    private var strategy = DEFAULT
    private val initialized = AtomicBoolean(false)

    suspend fun ensureStrategyReady() {
        // The flag flips before the fetch starts. Later or concurrent calls therefore return at
        // once, even while the first fetch is running or after it has failed.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        val url = ONLINE_URL
        val builder = Request.Builder()
            .url(url)
            .get()
        builder.addHeader("appKey", appKey)
        builder.addHeader("platform", "Android")
        val request = builder.build()
        val client = OkHttpClient.Builder().build()
        for (time in 1..MAX_RETRY) {
            // Network or parse exceptions become null here, just like a non-200 status or an empty
            // body, so each of these counts as a failed attempt.
            val resp = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val response = client.newCall(request).execute()
                    val body = response.body?.string()
                    ALog.d("XKitReporter", "Get report strategy: appKey=$appKey, code=${response.code}, data=$body")
                    if (response.code == 200 && !body.isNullOrEmpty()) {
                        return@withContext Gson().fromJson(body, Strategy::class.java)
                    }
                    null
                }
            }.getOrNull()
            if (resp == null) {
                if (time < MAX_RETRY) {
                    // The backoff grows with the attempt number: 2000 ms after the first failure
                    // and 4000 ms after the second. There is no wait after the third failure.
                    delay(2000L * time)
                }
            } else {
                setStrategy(resp)
                break
            }
        }
        ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=$strategy")
    }

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
    }

    fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
        // Reading the field once keeps a concurrent setStrategy from mixing two strategies within
        // one decision.
        val strategy = this.strategy
        // The appKey argument must equal this instance's key, or the event is rejected.
        return if (!strategy.enabled || this.appKey != appKey) {
            false
        } else if (
            (priority == EventPriority.LOW && strategy.lowPriorityEnabled)
            || (priority == EventPriority.NORMAL && strategy.normalPriorityEnabled)
            || (priority == EventPriority.HIGH && strategy.highPriorityEnabled)
        ) {
            // The blacklist is checked before the whitelist, so a component listed in both is
            // rejected. For example, with HIGH enabled and an empty whitelist, component "A"
            // passes unless "A" is blacklisted.
            if (strategy.inBlacklist(component)) {
                return false
            }
            strategy.inWhitelist(component)
        } else {
            false
        }
    }
}
