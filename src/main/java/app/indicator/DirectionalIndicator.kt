/*
 * Computes +DI, -DI, ADX and ADXR from each bar's high and low and the previous bar's high, low
 * and close. Each bar's true range, +DM, -DM and DX are appended to lists indexed like the input
 * and added to running sums. The entry leaving each window is subtracted again, giving 14-bar sums
 * for the DIs and a 6-bar sum for DX. ADX values go to a separate list whose tail averages form
 * ADXR. Flagged bars output null but still push zeros and shift the windows.
 */
package app.indicator

import market.Candle
import market.hasFlag
import kotlin.math.abs
import kotlin.math.max

/**
 * 趋向指标。
 * 根据当日最高价和前一日最高价算 +DM，根据当日最低价和前一日最低价算 -DM；
 * 再用最近 14 根的真实波幅之和去除这两项的 14 根之和，得到 +DI 和 -DI；
 * 用 +DI 与 -DI 的差距比例得到 DX，DX 的 6 根平均为 ADX，
 * 最后把 ADX 序列按 14 和 6 两个长度取尾部平均，再取二者平均得到 ADXR。
 * 入参 param 当前没有使用。
 */
object DirectionalIndicator {
    /**
     * 输出 0=+DI，1=-DI，2=ADX，3=ADXR，4=预留（null）。
     * 首根没有前值，不做计算，输出保持初值 0。
     */
    fun calculate(param: String, input: List<Candle>): List<MutableList<Float?>> {
        // Starts with a zero for bar 0 so list index equals bar index; flagged bars after bar 0
        // append zero to keep that alignment.
        val trPrices = mutableListOf(0f)
        val plusDm = mutableListOf(0f)
        val minusDm = mutableListOf(0f)
        val dxVals = mutableListOf(0f)
        // No leading entry: it grows only on computed bars, so its tails count computed values,
        // not bars.
        val adxVals = mutableListOf<Float>()
        val results = MutableList(5) { MutableList<Float?>(input.size) { 0f } }

        var trSum = 0f
        var plusDmSum = 0f
        var minusDmSum = 0f
        var dxSum = 0f
        // trDi holds +DI and dxDi holds -DI of the latest computed bar.
        var trDi = 0f
        var dxDi = 0f
        var adxVal = 0f
        var adxrVal = 0f

        input.forEachIndexed { idx, bar ->
            if (bar.hasFlag(1)) {
                results[0][idx] = null
                results[1][idx] = null
                results[2][idx] = null
                results[3][idx] = null
                results[4][idx] = null
                if (idx > 0) {
                    trPrices.add(0f)
                    plusDm.add(0f)
                    minusDm.add(0f)
                    dxVals.add(0f)
                    // The windows still move past a missing bar, as for a regular one.
                    if (idx > 13) {
                        trSum -= trPrices[idx - 14]
                        plusDmSum -= plusDm[idx - 14]
                        minusDmSum -= minusDm[idx - 14]
                    }
                    if (idx >= 6) dxSum -= dxVals[idx - 6]
                }
            } else {
                if (idx > 0) {
                    val prevClose = input[idx - 1].close
                    val high = input[idx].high
                    val low = input[idx].low
                    val tempHc = abs(high - prevClose)
                    val tempLc = abs(low - prevClose)
                    val pDmVal = high - input[idx - 1].high
                    val mDmVal = input[idx - 1].low - low

                    // True range example: high 12, low 10 and previous close 13 give max(2, 1, 3)
                    // = 3.
                    val tr = max(max(high - low, tempHc), tempLc)
                    trSum += tr
                    trPrices.add(tr)

                    // Only the larger of the high's rise and the low's drop counts, and only if it
                    // is positive; equal moves give zero to both.
                    val pDm = if (pDmVal > 0f) {
                        if (pDmVal > mDmVal) pDmVal else 0f
                    } else 0f
                    plusDmSum += pDm
                    plusDm.add(pDm)

                    val mDm = if (mDmVal > 0f) {
                        if (mDmVal > pDmVal) mDmVal else 0f
                    } else 0f
                    minusDmSum += mDm
                    minusDm.add(mDm)

                    // From idx 14 the entry 14 back is removed, so each sum covers bars idx-13 to
                    // idx.
                    if (idx > 13) {
                        trSum -= trPrices[idx - 14]!!
                        plusDmSum -= plusDm[idx - 14]!!
                        minusDmSum -= minusDm[idx - 14]!!
                    }

                    if (trSum == 0f) {
                        trDi = 0f
                        dxDi = 0f
                    } else {
                        trDi = 100f * plusDmSum / trSum
                        dxDi = 100f * minusDmSum / trSum
                    }
                    val dxTotal = trDi + dxDi
                    val dxVal = if (dxTotal == 0f) {
                        0f
                    } else {
                        100f * (abs(dxDi - trDi) / dxTotal)
                    }

                    dxSum += dxVal
                    dxVals.add(dxVal)

                    // Before idx 6 the DX sum so far is divided by idx+1, so idx 3 gives
                    // (dx1+dx2+dx3)/4; afterwards the value six back leaves and six values remain.
                    adxVal = if (idx < 6) {
                        dxSum / (idx + 1).toFloat()
                    } else {
                        dxSum -= dxVals[idx - 6]!!
                        dxSum / 6f
                    }
                    adxVals.add(adxVal)

                    adxrVal = (BullBearIndexIndicator.tailAverage(adxVals, 14) +
                            BullBearIndexIndicator.tailAverage(adxVals, 6)) / 2
                }
                results[0][idx] = trDi
                results[1][idx] = dxDi
                results[2][idx] = adxVal
                results[3][idx] = adxrVal
                results[4][idx] = null
            }
        }
        return results
    }
}
