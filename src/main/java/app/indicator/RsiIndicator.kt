/*
 * Computes one RSI series per comma-separated period in param, or none if any part fails to parse.
 * upAverages and downAverages hold each period's smoothed gain and loss, and a flagged candle
 * resets them along with prevChild and barCount, so each run of unflagged candles starts over.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.max
import kotlin.math.min

/**
 * Relative Strength Index
 *
 * RSI
 */
object RsiIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        val args = try { param.split(",").map { it.toInt() }.toMutableList() } catch (e: Throwable) { mutableListOf() }
        val result = ArrayList<MutableList<Float?>>(args.size).also { out ->
            repeat(args.size) { out.add(
                ArrayList<Float?>(input.size).apply { repeat(input.size) { add(0f) } }) }
        }
        val upAverages = ArrayList<Float>(args.size).apply { repeat(args.size) { add(0f) } }
        val downAverages = ArrayList<Float>(args.size).apply { repeat(args.size) { add(0f) } }

        var prevChild: Candle? = null
        var barCount = 0
        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                args.forEachIndexed { k, _ ->
                    upAverages[k] = 0f
                    downAverages[k] = 0f
                    result[k][i] = null
                }
                prevChild = null
                barCount = 0
            } else {
                args.forEachIndexed { k, N ->
                    // 上涨 a = Max(最新收盘 - 上一日收盘, 0)
                    // 下跌 b = Max(上一日收盘 - 最新收盘, 0)
                    // RSI = a / (a + b) * 100
                    val n = min(barCount + 1, N)
                    // 第一根bar没有上一根
                    val price = if (i == 0 || prevChild == null) 0f else (child.close - (prevChild?.close ?: 0f))
                    val rmaUp = if (i == 0) 0f else upAverages[k]
                    val rmaDown = if (i == 0) 0f else downAverages[k]

                    // With N = 6 past the ramp, previous gain 1.0, loss 0.5 and a rise of 0.6: a =
                    // (5 + 0.6) / 6 ≈ 0.933, b = 2.5 / 6 ≈ 0.417, RSI ≈ 69.1.
                    val a = ((if (n == 1) 0f else (rmaUp * (n - 1))) + max(price, 0f)) / n
                    val b = ((if (n == 1) 0f else ((n - 1) * rmaDown)) + max(-price, 0f)) / n
                    val sum = a + b
                    // The first bar after a reset has price 0, so sum is 0 and the value is 0.
                    result[k][i] = if (i == 0) 0f else if (sum != 0f) (100 * a / sum) else 0f
                    upAverages[k] = a
                    downAverages[k] = b
                }
                prevChild = child
                barCount++
            }
        }
        return result
    }
}
