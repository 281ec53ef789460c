package app.indicator

import market.Candle
import market.hasFlag

object MovingAverageDeviation {
    fun calculate(parameter: String, data: List<Candle>): List<List<Float?>> {
        val values = List(3) { MutableList<Float?>(data.size) { 0f } }
        // Keeps each difference so that the value from 10 candles back can be subtracted from
        // `osSignalSum`.
        val osCollection = MutableList(data.size) { 0f }
        var osLongSum = 0f
        var osLongAvg: Float
        var os: Float
        var osShortSum = 0f
        var osShortAvg: Float
        var osSignalSum = 0f
        val shortPeriod = 10
        val longPeriod = 50
        data.forEachIndexed { index, candle ->
            if (candle.hasFlag(1)) {
                values[0][index] = null
                values[1][index] = null
                values[2][index] = null
                return@forEachIndexed
            } else {
                osShortSum += data[index].close
                osLongSum += data[index].close
                // For example, at index 2 the short average is the sum of three closes divided by
                // 3.
                osShortAvg = if (index < shortPeriod) {
                    osShortSum / (index + 1)
                } else {
                    // Subtracting the close at `index - 10` leaves candles `index - 9` through
                    // `index`, which is exactly 10.
                    osShortSum -= data[index - shortPeriod].close
                    osShortSum / (shortPeriod)
                }
                osLongAvg = if (index < longPeriod) {
                    osLongSum / (index + 1)
                } else {
                    osLongSum -= data[index - longPeriod].close
                    osLongSum / (longPeriod)
                }
                os = osShortAvg - osLongAvg
                osSignalSum += os
                osCollection[index] = os

                values[0][index] = os
                values[1][index] = if (index < shortPeriod){
                    osSignalSum / (index + 1)
                } else {
                    osSignalSum -= osCollection[index - shortPeriod]
                    osSignalSum / (shortPeriod)
                }

                values[2][index] = null
            }
        }
        return values
    }
}
