/*
 * Builds one series holding a running sum of each candle's close change divided by its previous
 * close times its volume. Flagged candles get null and leave the sum unchanged.
 */
package app.indicator

import market.Candle
import market.hasFlag

object ChangeRateIndicator {
    fun calculate(param: String, input: List<Candle>):MutableList<MutableList<Float?>>{
        val target = ArrayList<MutableList<Float?>>(1)
        target.add(MutableList(input.size){0f})
        var num = 0f
        for ((index,candle) in input.withIndex()) {
            if (candle.hasFlag(1)){
                target[0][index] = null
                continue
            }
            val close = candle.close
            val volume = candle.volume
            val previousClose = if (index - 1 >= 0) input[index - 1].close else 0.0f
            val numBel = previousClose*volume
            // A previous close of 0, which is always the case at index 0, or a volume of 0 adds 0
            // instead of dividing by zero. For example, close 11, previous 10 and volume 2 add
            // 1/20 = 0.05.
            val ChangeRate = if (numBel==0f) 0f else (close - previousClose)/(previousClose*volume)
            num += ChangeRate
            target[0][index] = num
        }
        return target
    }
}
