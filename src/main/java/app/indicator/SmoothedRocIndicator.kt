package app.indicator

import market.Candle
import market.hasFlag

/**
 * 平滑变化率指标。
 * 计算思路：用三重 EMA（系数 2/13）平滑收盘价，得到平滑值；
 * 再比较当前平滑值和上一根平滑值的变化百分比得到 ROC；
 * 最后对最近 9 根 ROC 做平均，形成第二条线。
 * 入参 param 当前没有使用。
 */
object SmoothedRocIndicator {
    /**
     * 输出 0=ROC，1=最近 9 根 ROC 的均值，2=预留（null）。
     * 带标记 1 的根三条线都输出 null；首根的 ROC 为 0。
     */
    fun calculate(param: String, input: List<Candle>): List<MutableList<Float?>> {
        // Holds the smoothed value of every bar, carrying the last value over bars with flag 1,
        // so index i-1 matches the previous bar.
        val emaCloses = mutableListOf<Float>()
        val results = MutableList(3) { MutableList<Float?>(input.size) { 0f } }
        val rocVals = MutableList<Float?>(input.size) { 0f }

        var ema1 = 0f
        var ema2 = 0f
        var ema3 = 0f
        var rocVal = 0f
        var rocSum = 0f

        for (i in input.indices) {
            if (input[i].hasFlag(1)) {
                results[0][i] = null
                results[1][i] = null
                results[2][i] = null
                emaCloses.add(ema3)
                // The ROC leaving the nine-bar window is still removed.
                if (i >= 9) rocSum -= rocVals[i - 9]!!
            } else {
                val close = input[i].close
                if (i == 0) {
                    ema1 = close
                    ema2 = close
                    ema3 = ema1
                } else {
                    // Each stage keeps 2/13 of the new input and 11/13 of its old value; with
                    // close 13 and ema1 0 this gives 2.
                    ema1 = (2f * close + 11f * ema1) / 13f
                    ema2 = (2f * ema1 + 11f * ema2) / 13f
                    ema3 = (2f * ema2 + 11f * ema3) / 13f
                    val prevClose = emaCloses[i - 1]
                    // A previous smoothed value of zero gives ROC 0 instead of a division by zero.
                    rocVal = if (prevClose == 0f) 0f else ((ema3 - prevClose) / prevClose) * 100f
                    rocVals[i] = rocVal
                }
                emaCloses.add(ema3)
                rocSum += rocVal
                val avg3 = if (i < 9) {
                    rocSum / (i + 1).toFloat()
                } else {
                    // Drops the ROC from nine bars ago so the sum always covers the latest nine
                    // values.
                    rocSum -= rocVals[i - 9]!!
                    rocSum / 9f
                }
                results[0][i] = rocVal
                results[1][i] = avg3
                results[2][i] = null
            }
        }
        return results
    }
}
