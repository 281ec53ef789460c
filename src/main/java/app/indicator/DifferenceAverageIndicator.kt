/*
 * Produces, per bar from index 12 on, the close minus the close twelve bars earlier, plus the mean
 * of the latest six such changes. One pass keeps a running sum and stores each change by bar
 * index, so the oldest can be subtracted after each mean. Flagged bars output null and add
 * nothing.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * 差值均线指标。
 * 先计算收盘价与 12 根之前收盘价的差值；再取最近 6 根差值的平均；
 * 只有当至少已经有 6 根差值可以平均时，才输出这个平均值。
 * 入参 param 当前没有使用。
 */
object DifferenceAverageIndicator {
    /**
     * 输出 0=差值，1=差值的 6 根均值，2=预留（null）。
     * 不足 12 根时两条线为 0；不足 12+6-1 根时第二条线为 0。
     */
    fun calculate(param: String, input: List<Candle>): List<MutableList<Float?>> {
        val windows = intArrayOf(12, 6)
        val results = MutableList(3) { MutableList<Float?>(input.size) { 0f } }
        val rollAvgs = MutableList<Float?>(input.size) { 0f }
        var diffSum = 0f

        input.forEachIndexed { idx, bar ->
            var diff = 0f
            var rollAvg = 0f
            if (bar.hasFlag(1)) {
                results[0][idx] = null
                results[1][idx] = null
                results[2][idx] = null
                return@forEachIndexed
            }

            if (idx >= windows[0]) {
                diff = bar.close - input[idx - windows[0]].close
                rollAvgs[idx] = diff
                diffSum += diff
                // At idx 17 the sum holds the changes of bars 12 to 17; after dividing by 6, bar
                // 12's change leaves so that bar 18 can add its own.
                if (idx >= windows[0] + windows[1] - 1) {
                    rollAvg = diffSum / windows[1]
                    diffSum -= rollAvgs[idx - (windows[1] - 1)]!!
                } else {
                    rollAvg = 0f
                }
            }

            results[0][idx] = diff
            results[1][idx] = rollAvg
            results[2][idx] = null
        }
        return results
    }
}
