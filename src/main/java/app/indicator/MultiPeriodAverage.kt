/*
 * Computes a simple moving average of close for each period in a comma-separated list, one output
 * line per period. Each period keeps its own window start and running sum. A flagged bar outputs
 * null and clears the sums, and the next bar starts a new segment, so windows never span a flagged
 * bar.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * 多周期移动平均指标。
 * 参数 param 为逗号分隔的周期列表，表示同时计算这几个周期的简单移动平均。
 * 每个周期对应一条输出线，前一根带标记 1 时从新的一段重新累计。
 */
object MultiPeriodAverage {
    /**
     * 按参数里的每个周期返回一条均线。
     * param 无法解析为整数列表时不计算任何周期，返回空列表。
     */
    fun calculate(param: String, input: List<Candle>): List<MutableList<Float?>> {
        // One unparsable entry empties the whole list, so the result has no lines.
        val periods = try {
            param.split(",").map { it.toInt() }
        } catch (e: Throwable) {
            emptyList()
        }
        val results = MutableList(periods.size) { MutableList<Float?>(input.size) { 0f } }
        val segStarts = MutableList(periods.size) { 0 }
        val lastValidIdx = MutableList(periods.size) { 0 }
        val windowSums = MutableList(periods.size) { 0f }

        input.forEachIndexed { idx, bar ->
            if (bar.hasFlag(1)) {
                periods.forEachIndexed { pIdx, _ ->
                    results[pIdx][idx] = null
                    windowSums[pIdx] = 0f
                }
                return@forEachIndexed
            }
            periods.forEachIndexed { pIdx, period ->
                if (idx == 0 || input[idx - 1].hasFlag(1)) segStarts[pIdx] = idx
                lastValidIdx[pIdx] = idx
                windowSums[pIdx] += bar.close
                // Period 3: at idx 2 the window holds bars 0 to 2, the mean is output and bar 0's
                // close leaves; periods below 1 never match, so their lines stay null.
                if (lastValidIdx[pIdx] - segStarts[pIdx] + 1 == period) {
                    results[pIdx][idx] = windowSums[pIdx] / period
                    windowSums[pIdx] -= input[segStarts[pIdx]].close
                    segStarts[pIdx]++
                } else {
                    results[pIdx][idx] = null
                }
            }
        }
        return results
    }
}
