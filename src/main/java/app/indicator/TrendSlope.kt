package app.indicator

import market.Candle
import market.hasFlag

object TrendSlope {
    fun calculate(parameter: String, data: List<Candle>): List<List<Float?>> {
        val parameters = intArrayOf(14, 9)
        val values = List(parameters.size + 1) { MutableList<Float?>(data.size) { 0f } }
        val ppo = mutableListOf<Float>()
        val highs = mutableListOf<Float>()
        val lows = mutableListOf<Float>()
        val volumes = mutableListOf<Float>()
        // Maps each position in the collected lists back to its index in `data`.
        val validIndices = mutableListOf<Int>()
        //先收集有效K線的最高價、最低價和成交量
        data.forEachIndexed { index, candle ->
            values[2][index] = null

            if (candle.hasFlag(1)) {
                values[0][index] = null
                values[1][index] = null
            } else {
                highs += data[index].high
                lows += data[index].low
                volumes += data[index].volume.toFloat()
                validIndices += index
            }
        }

        var ppoAvg = 0f
        // The loop walks only non-missing candles; results are written at each candle's
        // original index, so rows set to null stay null.
        highs.indices.forEach { i ->
            if (i != 0) {
                val duration = highs[i] - lows[i]
                // A zero range or zero volume would divide by zero in the lines below, so such
                // candles append 0 instead.
                if (duration != 0f && volumes[i] != 0f) {
                    val smoothedVolume = volumes[i] / 1_00_000_000
                    val bLL = (smoothedVolume / duration)
                    // This is the change in midpoint since the previous collected candle.
                    val vt = (highs[i] + lows[i]) / 2 - (highs[i - 1] + lows[i - 1]) / 2
                    //計算ppo的長短tailAverage
                    ppoAvg = (BullBearIndexIndicator.tailAverage(ppo, parameters[0]) + BullBearIndexIndicator.tailAverage(ppo, parameters[1])) / 2
                    // Since `bLL` is the scaled volume divided by the range, `vt / bLL` equals
                    // `vt` times the range divided by the scaled volume.
                    ppo += vt / bLL - ppoAvg
                } else {
                    ppo += 0f
                }
            } else
                ppo += 0f

            values[0][validIndices[i]] = ppo.last()
            // On branches that append 0, `ppoAvg` keeps its last computed value.
            values[1][validIndices[i]] = ppoAvg
        }

        return values
    }

}
