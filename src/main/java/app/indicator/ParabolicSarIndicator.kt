/*
 * Tracks a parabolic SAR in one series, starting short, with param unread. prevSAR, longPos, epHf
 * (extreme point, -100 meaning none yet) and af (acceleration, raised by 0.02 up to 0.2 at each
 * new extreme) persist across candles; flagged candles get null without touching that state.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.max
import kotlin.math.min

/**
 * 抛物线转向
 *
 * SAR(0.02,0.02,0.2)
 */
object ParabolicSarIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        val result = ArrayList<MutableList<Float?>>(1).also { out ->
            repeat(1) {
                out.add(ArrayList<Float?>(input.size).apply { repeat(input.size) { add(0f) } })
            }
        }

        var prevSAR = 0f
        var longPos = false
        var epHf = -100f
        var af = 0f
        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                result[0][i] = null
            } else {
                val currentHigh = child.high
                val currentLow = child.low
                when (longPos) {
                    true -> {
                        if (epHf == -100f || epHf < currentHigh) {
                            af = min(af + 0.02f, 0.2f)
                            epHf = currentHigh
                        }
                        prevSAR += af * (epHf - prevSAR)
                        // The clamp uses the prior and current candle; at index 0, max(1, i) - 1
                        // is 0, so the current candle is used twice.
                        val mmh = min(input[max(1, i) - 1].low, currentLow)
                        // Piercing the SAR flips the position, moves the SAR to the extreme point
                        // and clears epHf and af, so the next candle starts a fresh extreme.
                        if (prevSAR > child.low) {
                            longPos = !longPos
                            prevSAR = epHf
                            epHf = -100f
                            af = 0f
                        } else if (prevSAR > mmh) {
                            prevSAR = mmh
                        }
                    }
                    false -> {
                        if (epHf == -100f || epHf > currentLow) {
                            af = min(af + 0.02f, 0.2f)
                            epHf = currentLow
                        }
                        prevSAR += af * (epHf - prevSAR)
                        val mmx = max(input[max(1, i) - 1].high, currentHigh)
                        // On the first candle the SAR is 0.02 × low, below the high for positive
                        // prices, so the series flips long at once with the SAR equal to that low.
                        if (prevSAR < child.high) {
                            longPos = !longPos
                            prevSAR = epHf
                            epHf = -100f
                            af = 0f
                        } else if (prevSAR < mmx) {
                            prevSAR = mmx
                        }
                    }
                }
                result[0][i] = prevSAR
            }
        }
        return result
    }
}
