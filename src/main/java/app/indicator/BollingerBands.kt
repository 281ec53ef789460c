package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.pow
import kotlin.math.sqrt

object BollingerBands {
    /**
     * @return line1: 計算window內收盤價的平均
     * @return line2: 計算window內收盤價的平均 + standardDeviation * 標準差
     * @return line3: 計算window內收盤價的平均 - standardDeviation * 標準差
     */
    fun calculate(parameter: String, data: List<Candle>): List<List<Float?>> {
        val parameters = parameter.split(",")
        var window: Int? = null
        var standardDeviation: Int? = null
        // If the second field is absent, `parameters[1]` throws and is swallowed, as does a
        // non-integer text, so the value stays null.
        try {
            window = parameters[0].toInt()
        } catch (e: Throwable) {
        }
        try {
            standardDeviation = parameters[1].toInt()
        } catch (e: Throwable) {
        }
        // Unparsable input yields no lines at all, not three lines of nulls.
        if (window == null || standardDeviation == null) {
            return emptyList()
        }
        val values = List(3) { MutableList<Float?>(data.size) { 0f } }
        var accumulatedClose = 0f

        var left = 0
        data.forEachIndexed { right, candle ->
            if (candle.hasFlag(1)) {
                values[0][right] = null
                values[1][right] = null
                values[2][right] = null
                accumulatedClose = 0f
                return@forEachIndexed
            } else if (right == 0 || data[right - 1].hasFlag(1)) {
                // The window restarts at the first candle and at the first candle after a flagged
                // one, so no window spans a flagged candle.
                left = right
            }
            var upperBound = 0f
            var lowerBound = 0f
            accumulatedClose += data[right].close
            // 在 window 內 data 蒐集完成後
            if (right - left + 1 == window) {
                val average = accumulatedClose / window
                values[0][right] = average
                // Dropping the oldest close now leaves `window - 1` closes, so the next addition
                // restores a full window.
                accumulatedClose -= data[left].close
                left++
                var variance = 0f
                //標準差=sqrt(sum((data-average)^2)/n)
                val startIndex = right - window + 1
                if (startIndex <= right) {
                    // The squared deviations are summed over the whole window at each step.
                    for (i in right downTo startIndex) {
                        variance += (data[i].close - average).pow(2)
                    }
                }
                val deviation = sqrt(variance / window)
                upperBound = average + standardDeviation * deviation
                lowerBound = average - standardDeviation * deviation
                values[1][right] = upperBound
                values[2][right] = lowerBound
            } else {
                values[0][right] = null
                values[1][right] = null
                values[2][right] = null
            }
        }
        return values
    }

}
