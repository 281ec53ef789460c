/*
 * Produces one series holding the bull/bear index: each unflagged candle gets the mean of four
 * trailing close averages over 3, 6, 12 and 24 bars, counted only among unflagged candles, while
 * flagged candles get null.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * 多空指标
 *
 * BBI(3,6,12,24)
 *
 * 多空指标 = (3日均线 + 6日均线 + 12日均线 + 24日均线) / 4
 * 均线 = 收盘均值
 */
object BullBearIndexIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        // The fixed periods shadow the param argument, so its text is never read.
        val param = intArrayOf(3, 6, 12, 24)

        val result = ArrayList<MutableList<Float?>>(1).also { out ->
            repeat(1) { out.add(
                ArrayList<Float?>(input.size).apply { repeat(input.size) { add(0f) } }) }
        }

        val inputNotNull = ArrayList<Float>()
        val indexNotNull = ArrayList<Int>()
        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                result[0][i] = null
            } else {
                inputNotNull.add(child.close)
                indexNotNull.add(i)
            }
        }

        // 第一个位置开始计算
        inputNotNull.forEachIndexed { i, _ ->
            val a = tailAverage(inputNotNull.subList(0, i+1), param[0])
            val b = tailAverage(inputNotNull.subList(0, i+1), param[1])
            val c = tailAverage(inputNotNull.subList(0, i+1), param[2])
            val d = tailAverage(inputNotNull.subList(0, i+1), param[3])
            // Results are written at the original candle index of each unflagged close.
            result[0][indexNotNull[i]] = (a + b + c + d) / 4
        }
        return result
    }

    /**
     * [values]最后[count]个值的平均
     */
    fun tailAverage(values: List<Float>, count: Int): Float {
        // takeLast returns fewer values when the list is shorter, so early bars average what
        // exists: at the second unflagged close the 24-bar term is the mean of two closes.
        return values.takeLast(count).average().toFloat()
    }
}
