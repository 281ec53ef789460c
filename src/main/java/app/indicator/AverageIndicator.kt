package app.indicator

import market.Candle
import market.hasFlag

object AverageIndicator {

    fun calculate(param: String, input: List<Candle>):MutableList<MutableList<Float?>>{
        val target = ArrayList<MutableList<Float?>>(3)
        target.add(MutableList(input.size){0f})
        target.add(MutableList(input.size){0f})
        target.add(MutableList(input.size){0f})
        // Holds each candle's running total so that it can be dropped from the 30-wide window
        // later. Flagged candles keep 0 here.
        val obvLine = MutableList(input.size){0f}
        var num = 0f
        var obvLineNum = 0f
        for ((index,candle) in input.withIndex()) {
            if (candle.hasFlag(1)){
                target[0][index] = null
                target[1][index] = null
                target[2][index] = null
                continue
            }
            val volume = input[index].volume
            var volumeNum = volume.toFloat()
            // The first candle starts the total with its whole volume, because it has no earlier
            // close.
            if(index == 0){
                num += volume
            }else{
                val lastClose = input[index - 1].close
                val close = input[index].close
                // An equal close leaves the running total as it is.
                volumeNum = if (close>lastClose) volume.toFloat() else -volume.toFloat()
                if (close == lastClose){
                    volumeNum = 0f
                }
                num += volumeNum
                volumeNum = num
            }
            obvLine[index] = volumeNum
            obvLineNum += volumeNum
            var lineLen = 0f
            // At index 30 the sum covers totals 0 to 30, and dropping obvLine[0] leaves 30 of
            // them. Before that, the divisor is the count so far, so index 4 divides by 5.
            if (index>=30){
                lineLen = 30f
                obvLineNum -= obvLine[index - 30]!!
            }else{
                lineLen = (index+1).toFloat()
            }
            val mavl = obvLineNum / lineLen
            target[0][index] = volumeNum
            target[1][index] = mavl
            target[2][index] = null
        }
        return target
    }
}
