/*
 * Computes one exponential moving average of closes for each comma-separated period in
 * `parameter`. Each line starts at the close of the first candle, and again after any flagged
 * candle, which gets null. If any period fails to parse, no lines are returned.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * 指数移動平均
 *  return 2D
 *  one line per period in the parameter
 */
object Ema {
    fun calculate(parameter: String, data: List<Candle>): List<List<Float?>> {
        // `runCatching` covers the whole map, so a single bad field drops every period.
        val periods =
            runCatching { parameter.split(",").map { period -> period.toInt() } }
                .getOrDefault(emptyList())

        val listOfValues =
            List(periods.size) { MutableList<Float?>(data.size) { 0f } }

        data.forEachIndexed { index, candle ->
            if (candle.hasFlag(1)) {
                periods.forEachIndexed { line, period ->
                    listOfValues[line][index] = null
                }
            } else
                periods.forEachIndexed { line, period ->
                    if (index != 0 && !data[index - 1].hasFlag(1))
                        // k = 2/(p+1). For example, with p = 3, k is 0.5, so a previous EMA of 10
                        // and a close of 12 give 11. The previous entry is a number here because
                        // the previous candle was not flagged.
                        listOfValues[line][index] =
                            /* k * close + (1 - k) * previous EMA */
                            (2f / (period + 1)) * (data[index].close) +
                                    ((period - 1f) / (period + 1f)) *
                                    listOfValues[line][index - 1]!!
                    else
                        listOfValues[line][index] = data[index].close
                }
        }
        return listOfValues
    }

}
