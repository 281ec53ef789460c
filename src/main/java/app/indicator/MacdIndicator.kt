/*
 * Produces DIF, DEA and histogram series from the comma-separated params m1 (short EMA), m2 (long
 * EMA) and m3 (DEA smoothing), returning an empty list if any fails to parse. The EMAs run in
 * prevEma12 and prevEma26 whatever m1 and m2 are, and restart at the first candle and at each
 * candle that follows a flagged one.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * Moving Average Convergence / Divergence
 *
 * DIF DEA MACD
 */
object MacdIndicator {
    fun calculate(param: String, input: List<Candle>): List<List<Float?>> {
        val args = param.split(",")
        val m1 = try { args[0].toInt() } catch (e: Throwable) { null }
        val m2 = try { args[1].toInt() } catch (e: Throwable) { null }
        val m3 = try { args[2].toInt() } catch (e: Throwable) { null }

        val result = ArrayList<MutableList<Float?>>(3).also { out ->
            repeat(3) { out.add(ArrayList<Float?>(input.size).apply { repeat(input.size) {
                add(0f) } }) }
        }

        if (m1 == null || m2 == null || m3 == null) {
            return listOf()
        }

        var prevEma12 = 0f
        var prevEma26 = 0f
        input.forEachIndexed { i, child ->
            if (child.hasFlag(1)) {
                result[0][i] = null
                result[1][i] = null
                result[2][i] = null
            } else {
                // 指数移动平均值
                // EMA(C,N) = α * Close + α’ * EMA(C,N)
                //      EMA(C,N) 今天EMA值
                //      前一天EMA值
                //      今天的收盘价
                //      α为权值(平滑因子)，α=2÷(N+1)，α’ = 1-α
                // DIF = 短期EMA - 长期EMA
                // DEA = α * DIF + α’ * DEA
                if (i == 0 || input[i - 1].hasFlag(1)) {
                    result[0][i] = 0f
                    result[1][i] = 0f
                    result[2][i] = 0f
                    // Seeding both EMAs with the close makes DIF start at 0 and move only as the
                    // two smoothing rates diverge.
                    prevEma12 = child.close
                    prevEma26 = child.close
                } else {
                    // With m1 = 12 the close weighs 2/13 and the previous EMA 11/13.
                    prevEma12 = (2f / (m1 + 1)) * child.close +
                            (m1 - 1f) / (m1 + 1f) * prevEma12
                    prevEma26 = (2f / (m2 + 1)) * child.close +
                            (m2 - 1f) / (m2 + 1f) * prevEma26
                    val dif = prevEma12 - prevEma26
                    // The previous DEA is non-null here because this branch only runs when the
                    // prior candle is unflagged, and that candle's values were written.
                    val dea = ((2f / (m3 + 1) * dif) + ((m3 - 1f) / (m3 + 1f)) * result[1][i - 1]!!)
                    result[0][i] = dif
                    result[1][i] = dea
                    result[2][i] = (dif - dea) * 2
                }
            }
        }
        return result
    }
}
