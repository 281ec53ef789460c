/*
 * Computes Williams %R for the fixed periods 6, 10 and 14, with one line per period. For each
 * candle with at least `period` candles up to it, the code takes the highest high and lowest low
 * in that span. It outputs (high − close) / (high − low) × 100, or 0 when the span is flat.
 * Flagged candles get null on every line.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.max
import kotlin.math.min

object WilliamsR {
    /**
     * Returns [highest high, lowest low] of `data`, or [0, 0] when it is empty.
     */
    private fun highLowRange(data: List<Candle>): FloatArray {
        val dataSize = data.size
        var high = 0f
        var low = 0f
        if (dataSize > 0) {
            high = data[0].high
            low = data[0].low
            for (index in 0 until dataSize) {
                high = max(data[index].high, high)
                low = min(data[index].low, low)
            }
        }
        return floatArrayOf(high, low)
    }

    // 0 <= WilliamsR <= 100
    fun calculate(parameter: String, data: List<Candle>, ): List<List<Float?>> {
        val parameters = intArrayOf(6, 10, 14)
        val values = List(parameters.size) { MutableList<Float?>(data.size) { 0f } }
        data.forEachIndexed { index, candle ->
            if (candle.hasFlag(1)){
                parameters.indices.forEach {
                    values[it][index] = null
                }
                return@forEachIndexed
            }


            var r: Float
            val close = candle.close
            parameters.forEachIndexed { line, period ->
                if (index >= period - 1) {
                    // 取出最高價和最低價
                    val range = highLowRange(data.subList(index - (period - 1), index + 1))
                    val high = range[0]
                    val low = range[1]
                    val diff = high - low
                    // For example, a high of 12, a low of 8 and a close of 9 give 3 / 4 × 100 =
                    // 75.
                    r = if (diff == 0f) 0f else (high - close) / diff * 100
                    values[line][index] = r
                }
            }
        }
        return values
    }
}
