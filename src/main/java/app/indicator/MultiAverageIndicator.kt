package app.indicator

import market.Candle
import market.hasFlag

object MultiAverageIndicator {

    fun calculate(param: String, input: List<Candle>): MutableList<MutableList<Float?>> {
        // Entry 0 sets when the ratio starts: it stays 0 until index 25. Entries 1 to 4 are the
        // window lengths of the averages.
        val lineLens = arrayOf<Int>(26, 10, 20, 40, 60)
//        需要在原有的基础上多一个位置，来放原始数据
        val m3Offset = Math.ceil(lineLens[1]/2.5+1).toInt()
        // Each offset is ceil(L / 2.5 + 1), so windows of 10, 20, 40 and 60 give offsets of 5, 9,
        // 17 and 25.
        val m2Offset = Math.ceil(lineLens[2]/2.5+1).toInt()
        val m1Offset = Math.ceil(lineLens[3]/2.5+1).toInt()
        val m0Offset = Math.ceil(lineLens[4]/2.5+1).toInt()
        // Each list gains one average per unflagged candle once its window is full. Reading offset
        // entries back from the end gives the delayed value.
        val m3 = ArrayList<Float>()
        val m2 = ArrayList<Float>()
        val m1 = ArrayList<Float>()
        val m0 = ArrayList<Float>()
        val indicatorList = MutableList(5) { MutableList<Float?>(input.size) { 0f } }
        // The sums take in every ratio from index 0. Ratios before index 25 are 0, so the first
        // full window, at index 34 for length 10, effectively covers indices 25 to 34.
        var sumLol = 0f
        var sumHil = 0f
        var sumMao = 0f
        var sumMa1 = 0f
        input.forEachIndexed { index, candle ->
            if (candle.hasFlag(1)) {
                indicatorList[0][index] = null
                indicatorList[1][index] = null
                indicatorList[2][index] = null
                indicatorList[3][index] = null
                indicatorList[4][index] = null
                // The windows still move past a missing candle, dropping their oldest value.
                if (index >= lineLens[0] + lineLens[1] - 2) sumLol -= indicatorList[0].getOrElse(index - (lineLens[1] - 1)) { 0f } ?: 0f
                if (index >= lineLens[0] + lineLens[2] - 2) sumHil -= indicatorList[0].getOrElse(index - (lineLens[2] - 1)) { 0f } ?: 0f
                if (index >= lineLens[0] + lineLens[3] - 2) sumMao -= indicatorList[0].getOrElse(index - (lineLens[3] - 1)) { 0f } ?: 0f
                if (index >= lineLens[0] + lineLens[4] - 2) sumMa1 -= indicatorList[0].getOrElse(index - (lineLens[4] - 1)) { 0f } ?: 0f
                return@forEachIndexed
            }
            var m3l = 0f
            var m2l = 0f
            var m3h = 0f
            var m2h = 0f
            // The first candle is compared with its own prices.
            val lastCandle = if (index > 0) input[index - 1] else candle
            val price = (lastCandle.high + lastCandle.close + lastCandle.low + lastCandle.open) / 4
            //贝尔理大于一般几率指标
            val bllgybjzb = Math.max(0f, candle.high - price)
            val ssylpsz = Math.max(0f, price - candle.low)
            // For example, high 12, low 9 and mean 10 give 2 / 1 * 100 = 200. A zero downside
            // gives 0.
            val bll = if (index >= lineLens[0] - 1) {
                if (ssylpsz != 0f) {
                    bllgybjzb / ssylpsz * 100
                } else 0f
            } else 0f

            indicatorList[0][index] = bll
            sumLol += bll
            sumHil += bll
            sumMao += bll
            sumMa1 += bll
            // After the average is taken, removing the value at index - (L - 1) leaves L - 1
            // values, so the next addition fills the window to L again.
            if (index >= lineLens[0] + lineLens[1] - 2) {
                m3.add(sumLol / lineLens[1])

                // At index 38 the list holds 5 entries and last is -1, which gives 0. From index
                // 39 the line shows the average from 5 appends earlier, so index 39 shows the one
                // from index 34 when no candle was flagged.
                if (index >= lineLens[0] + lineLens[1] + m3Offset - 3) {
                    val last = m3.size-1-m3Offset
                     m3l = if (last<0||last>m3.lastIndex) 0f else m3[last]
                }

                // Placeholder slots hold null and count as 0. Positions before the list
                // start give 0.
                sumLol -= indicatorList[0].getOrElse(index - (lineLens[1] - 1)) { 0f } ?: 0f

            }
            if (index >= lineLens[0] + lineLens[2] - 2) {
                m2.add(sumHil / lineLens[2])
                if (index >= lineLens[0] + lineLens[2] + m2Offset - 3) {
                    val last = m2.size-1-m2Offset
                    m2l = if (last<0||last>m2.lastIndex) 0f else m2[last]
                }
                sumHil -= indicatorList[0].getOrElse(index - (lineLens[2] - 1)) { 0f } ?: 0f
            }
            if (index >= lineLens[0] + lineLens[3] - 2) {
                m1.add(sumMao / lineLens[3])
                if (index >= lineLens[0] + lineLens[3] + m1Offset - 3) {
                    val last = m1.size-1-m1Offset
                     m3h = if (last<0||last>m1.lastIndex) 0f else m1[last]
                }
                sumMao -= indicatorList[0].getOrElse(index - (lineLens[3] - 1)) { 0f } ?: 0f
            }
            if (index >= lineLens[0] + lineLens[4] - 2) {
                m0.add(sumMa1 / lineLens[4])
                if (index >= lineLens[0] + lineLens[4] + m0Offset - 3) {
                    val last = m0.size-1-m0Offset
                    m2h = if (last<0||last>m0.lastIndex) 0f else m0[last]
                }
                sumMa1 -= indicatorList[0].getOrElse(index - (lineLens[4] - 1)) { 0f } ?: 0f
            }
            indicatorList[0][index] = bll
            indicatorList[1][index] = m3l
            indicatorList[2][index] = m2l
            indicatorList[3][index] = m3h
            indicatorList[4][index] = m2h
        }
        return indicatorList
    }
}
