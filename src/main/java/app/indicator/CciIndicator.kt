/*
 * Computes a 20-bar CCI into one series: each unflagged candle's typical price (high + low +
 * close) / 3 joins a running sum and list, and once 20 are held the value is (tp - mean) / mean
 * deviation / 0.015, while flagged candles and the first 19 unflagged ones stay null.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.abs

/**
 * Commodity Channel Index
 *
 * CCI(20,0.015)
 */
object CciIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        val result = ArrayList<MutableList<Float?>>(1).also { out ->
            repeat(1) { out.add(ArrayList<Float?>(input.size).apply { repeat(input.size) { add(null) } })}
        }

        val param = intArrayOf(20)
        val paramN0 = param[0] - 1
        val inputNotNull = ArrayList<Float>()
        // 累计值
        var sum20 = 0f
        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                result[0][i] = null
            } else {
                val tp = (child.high + child.low + child.close) / 3
                sum20 += tp
                inputNotNull.add(tp)
                if (inputNotNull.lastIndex >= paramN0) {
                    val maTp = sum20 / param[0]
                    var sumAbs = 0f
                    for (k in inputNotNull.lastIndex - paramN0..inputNotNull.lastIndex) {
                        sumAbs += abs(inputNotNull[k] - maTp)
                    }
                    val md = sumAbs / param[0]
                    // A zero mean deviation, as when all 20 typical prices are equal, yields 0
                    // instead of a division by zero.
                    result[0][i] = if (md != 0f) (tp - maTp) / md / 0.015f else 0f
                    // Dropping the oldest of the 20 leaves 19 in sum20, so adding the next tp
                    // restores a full window.
                    sum20 -= inputNotNull[inputNotNull.lastIndex - paramN0]
                }
            }
        }
        return result
    }
}
