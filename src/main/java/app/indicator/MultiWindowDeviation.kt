package app.indicator

import market.Candle
import market.hasFlag

/**
 * 多周期偏差率指标。
 * 分别用 6 根、12 根、24 根简单平均收盘价作为均线，
 * 输出当前收盘价距离各自均线的偏离百分比。
 */
object MultiWindowDeviation {
    /**
     * 输出 0=6 根偏差率，1=12 根偏差率，2=24 根偏差率。
     * 窗口未填满时用当前根序号加 1 做分母求平均。
     */
    fun calculate(param: String, input: List<Candle>): List<MutableList<Float?>> {
        val results = MutableList(3) { MutableList<Float?>(input.size) { 0f } }
        var sum6 = 0f
        var sum12 = 0f
        var sum24 = 0f
        val closes = ArrayList<Float>()
        input.forEachIndexed { idx, bar ->
            if (bar.hasFlag(1)) {
                results[0][idx] = null
                results[1][idx] = null
                results[2][idx] = null
                return@forEachIndexed
            }
            val close = bar.close
            closes.add(close)
            val n = closes.size - 1
            sum6 += close
            sum12 += close
            sum24 += close

            // Before six bars the average uses every bar so far; at n 2 the divisor is 3.
            val ma6 = if (n < 6) {
                sum6 / (n + 1).toFloat()
            } else {
                // From n 6 on, the close six bars back leaves the sum so it always covers six
                // bars.
                sum6 -= closes[n - 6]
                sum6 / 6f
            }
            // A zero average yields infinity or NaN; there is no guard here.
            val dev6 = ((close - ma6) / ma6) * 100f

            val ma12 = if (n < 12) {
                sum12 / (n + 1).toFloat()
            } else {
                sum12 -= closes[n - 12]
                sum12 / 12f
            }
            val dev12 = ((close - ma12) / ma12) * 100f

            val ma24 = if (n < 24) {
                sum24 / (n + 1).toFloat()
            } else {
                sum24 -= closes[n - 24]
                sum24 / 24f
            }
            val dev24 = ((close - ma24) / ma24) * 100f

            results[0][idx] = dev6
            results[1][idx] = dev12
            results[2][idx] = dev24
        }
        return results
    }
}
