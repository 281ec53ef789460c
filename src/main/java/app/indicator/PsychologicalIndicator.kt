/*
 * Computes fixed PSY(12) and PSYMA(6), with param unread: riseFlags marks each close above the
 * previous one, totalSum counts rises in the last 12 bars and psyMaSum sums the last 6 PSY values.
 * Each sum is read, then its oldest entry is subtracted, so the next bar only adds. The third
 * series holds null for every candle.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * 心理线
 *
 * 12:参数 6:PSYMA
 *
 * PSY(12)的计算细节是先判断今日收盘是否大于昨日收盘，若大于记为1，反之记为0，最后统计PSY(12)中N个1，根据“N/12*100”映射到心理线的0-100之间的坐标区间，
 * PSYMA(6)是PSY(12)的6日简单移动平均（MA）形成均线。
 */
object PsychologicalIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        // param 12 6
        val paramN = intArrayOf(12, 6)

        val riseFlags = ArrayList<Int>(input.size).apply { repeat(input.size) { add(0) } }
        val psyValues = ArrayList<Float>(input.size).apply { repeat(input.size) { add(0f) } }
        val result = ArrayList<MutableList<Float?>>(3).also { out ->
            repeat(3) { out.add(ArrayList<Float?>(input.size).apply { repeat(input.size) { add(0f) } }) }
        }

        // 总和
        var totalSum = 0
        var psyMaSum = 0f

        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                // The flag leaving the 12-bar window, and the PSY leaving the 6-bar window, still
                // have to be removed for this index.
                if (i >= (paramN[0] - 1)) totalSum -= riseFlags[i - (paramN[0] - 1)]
                if (i >= (paramN[0] + paramN[1] - 2)) psyMaSum -= psyValues[i - (paramN[1] - 1)]
                result[0][i] = null
                result[1][i] = null
                result[2][i] = null
            } else {
                // The first candle compares with itself and so never counts as a rise.
                val lastClose = if (i > 0) input[i - 1].close else child.close
                // 收盘大于前一天收盘记为1，否则记为0
                val psy = if (child.close - lastClose > 0) 1 else 0
                riseFlags[i] = psy
                totalSum += psy

                var psyValue = 0f
                var psyMa = 0f
                if (i >= (paramN[0] - 1)) {
                    // PSY = 上涨天数 / N * 100
                    psyValue = 100 * (totalSum.toFloat() / paramN[0])
                    psyValues[i] = psyValue
                    psyMaSum += psyValue
                    // PSYMA first appears at index 16, when the sixth PSY value exists.
                    if (i >= (paramN[0] + paramN[1] - 2)) {
                        // PSYMA = PSY的M日平均值
                        psyMa = psyMaSum / paramN[1]
                        // The PSY from five bars back leaves the 6-bar sum; flagged candles left 0
                        // in psyValues and riseFlags, so their slots subtract nothing.
                        psyMaSum -= (i - (paramN[1] - 1))
                            .takeIf { it >= 0 && it <= psyValues.lastIndex }?.let { psyValues[it] } ?: 0f
                    }
                    totalSum -= (i - (paramN[0] - 1))
                        .takeIf { it >= 0 && it <= riseFlags.lastIndex }?.let { riseFlags[it] } ?: 0
                }
                result[0][i] = psyValue
                result[1][i] = psyMa
                result[2][i] = null
            }
        }
        return result
    }
}
