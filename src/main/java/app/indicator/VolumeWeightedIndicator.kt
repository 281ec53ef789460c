/*
 * Sorts each bar's volume into rising, falling or unchanged by its close against the previous
 * close, and keeps the three totals over the latest 26 bars. Once 26 bars are covered it outputs a
 * ratio of rising to falling volume, each side taking half the unchanged volume, plus a 6-bar mean
 * of those ratios. Both windows slide by removal after use, and flagged bars still slide them.
 */
package app.indicator

import market.Candle
import market.hasFlag

/**
 * 成交量加权指标。
 * 按收盘价比前收高、低、平分别累计当日成交量，
 * 得到上涨量、下跌量和平盘量；在最近 26 根内用这些成交量得到一个百分比比率，
 * 再对比率做 6 根平均，用来判断成交量加权后的强弱。
 */
object VolumeWeightedIndicator {
    /**
     * 输出 0=26 根成交量比率，1=比率的 6 根均值，2=预留（null）。
     * 入参 param 当前没有使用，周期 26/6 为代码内写死。
     */
    fun calculate(param: String, input: List<Candle>): List<MutableList<Float?>> {
        val windows = arrayOf(26, 6)
        val results = MutableList(3) { MutableList<Float?>(input.size) { 0f } }
        val percents = MutableList<Float?>(input.size) { 0f }
        var sum = 0f
        var upVolume = 0f
        var equalVolume = 0f
        var downVolume = 0f

        // 移出窗口最早一根：按它相对前一根的涨跌，从对应的成交量中扣除
        fun removeOldestBar(idx: Int) {
            val removalBar = input[idx - (windows[0] - 1)]
            // Bar 0 has no earlier close, so it is compared with itself and removed from the
            // unchanged total, matching how it was added.
            val removalPrePrice = input.getOrNull(idx - windows[0])?.close ?: removalBar.close
            val removalCurPrice = removalBar.close
            val removalVol = removalBar.volume
            if (removalBar.hasFlag(1)) {
                // A missing bar was never added to the volume sums.
            } else if (removalCurPrice > removalPrePrice) {
                upVolume -= removalVol
            } else if (removalCurPrice < removalPrePrice) {
                downVolume -= removalVol
            } else {
                equalVolume -= removalVol
            }
        }

        input.forEachIndexed { idx, bar ->
            var p1 = 0f
            var p2 = 0f
            if (bar.hasFlag(1)) {
                // The window still moves past a missing bar: drop its oldest bar and oldest ratio.
                if (idx >= windows[0] - 1) {
                    removeOldestBar(idx)
                    if (idx >= windows[0] + windows[1] - 2) {
                        sum -= percents[idx - (windows[1] - 1)]!!
                    }
                }
                results[0][idx] = null
                results[1][idx] = null
                results[2][idx] = null
                return@forEachIndexed
            }
            val curPrice = bar.close
            val prePrice = if (idx - 1 >= 0) input[idx - 1].close else bar.close
            val vol = bar.volume
            if (curPrice > prePrice) {
                upVolume += vol
            } else if (curPrice < prePrice) {
                downVolume += vol
            } else {
                equalVolume += vol
            }
            if (idx >= windows[0] - 1) {
                // Up 300, down 100 and unchanged 200 give (300+100)/(100+100)*100 = 200; a zero
                // denominator gives 0.
                val denom = downVolume + equalVolume / 2f
                val pct = if (denom == 0f) {
                    p1 = 0f
                    0f
                } else {
                    p1 = (upVolume + equalVolume / 2f) / denom * 100f
                    p1
                }
                percents[idx] = pct
                sum += p1
                // From idx 30 the sum holds the ratios of bars 25 to 30; after the mean, the ratio
                // five back leaves, keeping five for the next bar.
                if (idx >= windows[0] + windows[1] - 2) {
                    p2 = sum / windows[1]
                    sum -= if (idx - (windows[1] - 1) >= 0) percents[idx - (windows[1] - 1)]!! else 0f
                } else {
                    p2 = 0f
                }
                // Removing the window's oldest bar after the ratio leaves 25 bars for the next bar
                // to complete.
                removeOldestBar(idx)
            }
            results[0][idx] = p1
            results[1][idx] = p2
            results[2][idx] = null
        }
        return results
    }
}
