/*
 * Builds K, D and J series from the comma-separated params m1 (window), m2 and m3 (smoothing),
 * returning an empty list if any fails to parse. Each unflagged candle from index m1 - 1 on gets
 * an RSV over the last m1 candles, then K and D as weighted blends with the previous bar's values.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.max
import kotlin.math.min

/**
 * Stochastics Oscillator
 *
 * KDJ
 */
object KdjIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        val args = param.split(",")
        val m1 = try { args[0].toInt() } catch (e: Throwable) { null }
        val m2 = try { args[1].toInt() } catch (e: Throwable) { null }
        val m3 = try { args[2].toInt() } catch (e: Throwable) { null }

        val result = ArrayList<MutableList<Float?>>(3).also { out ->
            repeat(3) { out.add(ArrayList<Float?>(input.size).apply { repeat(input.size) {
                add(null) } }) }
        }

        if (m1 == null || m2 == null || m3 == null) {
            return listOf()
        }

        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                result[0][i] = null
                result[1][i] = null
                result[2][i] = null
            } else {
                val c = child.close
                var l = child.low
                var h = child.high

                if (i >= m1 - 1) {
                    // The window reads input[k] directly, so lows and highs of flagged candles
                    // inside it still count.
                    for (k in max(0, i - m1 + 1)..i - 1) {
                        l = min(l, input[k].low)
                        h = max(h, input[k].high)
                    }

                    // RSV = (收盘价 - n日最低价) / (n日最高价 - n日最低价) × 100
                    var range = h - l
                    if (range == 0f) {
                        // A flat window has h equal to l, and since the close lies between them
                        // RSV becomes 0.
                        range = 1f
                    }
                    var rsv = (c - l) / range * 100

                    // K = 修正参数 × 前一日K值 + (1 - 修正参数) × 当日RSV
                    // 今日的值需要前一天的值，所以需要从上一次计算
                    var k = ((m2 - 1).toFloat() * (result[0][i - 1] ?: 50f) + rsv) / m2

                    // D = 修正参数 × 前一日D值 + (1 - 修正参数) × 当日K值
                    var d = ((m3 - 1).toFloat() * (result[1][i - 1] ?: 50f) + k) / m3

                    // J = (3 × K值) – (2 × D值)
                    val j = 3 * k - 2 * d

                    result[0][i] = k
                    result[1][i] = d
                    result[2][i] = j
                }
            }
        }
        return result
    }
}
