/*
 * Outputs one line: the 5-candle average of midpoints (low+high)/2 minus the 34-candle average.
 * Both are kept as running sums that drop their oldest midpoint after each average. Output starts
 * at index 33, earlier indices are null, and flagged candles get null and are left out of the
 * sums.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.max

object MedianPriceOscillator {
    /**
     * 5 日與 34 日中間價平均之差
     */
    fun calculate(parameter: String, data: List<Candle>): List<List<Float?>> {
        // The periods are fixed at 5 and 34 here.
        val parameters = intArrayOf(5, 34)
        val max = max(parameters[0], parameters[1])
        val values = List(1) { MutableList<Float?>(data.size) { 0f } }
        // 1 天內最高價和最低價的平均（中間價）
        fun Candle.range() = (low + high)/2
        var aTailPriceSum = 0f
        var bTailPriceSum = 0f
        var a = 0f
        var b = 0f
        data.forEachIndexed { index, value ->
            if (value.hasFlag(1)){
                values[0][index] = null
                return@forEachIndexed
            }

            aTailPriceSum += value.range()
            bTailPriceSum += value.range()
            if (index >= parameters[0] - 1) {
                a = aTailPriceSum / parameters[0]
                // After averaging, the oldest midpoint is removed so that the next addition again
                // gives exactly 5 terms.
                aTailPriceSum -= data[index - (parameters[0] - 1)].range()
            }
            if (index >= parameters[1] - 1) {
                b = bTailPriceSum / parameters[1]
                bTailPriceSum -= data[index - (parameters[1] - 1)].range()
            }
            // `max - 1` is 33, the first index at which both averages have a full window.
            if (index >= max - 1)
                values[0][index] = a - b
            else
                values[0][index] = null
        }
        return values
    }

}
