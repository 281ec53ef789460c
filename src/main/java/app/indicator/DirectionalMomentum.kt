package app.indicator

import market.Candle
import market.hasFlag

/**
 * 趨向動量指標
 * line1: 26 日內 (最高價 - 前收盤價) 總和與 (前收盤價 - 最低價) 總和之比 * 100
 * line2: 26 日內 (最高價 - 開盤價) 總和與 (開盤價 - 最低價) 總和之比 * 100
 */
object DirectionalMomentum {
    fun calculate(parameter: String, data: List<Candle>): List<List<Float?>> {
        val values = List(3) { MutableList<Float?>(data.size) { 0f } }

        var tr = 0f
        var dmPlus = 0f
        var highFromPrevClose = 0f
        var dmMinus = 0f
        var diPlus = 0f
        var diMinus = 0f

        data.forEachIndexed { index, candle ->
            if (candle.hasFlag(1)) {
                values[0][index] = null
                values[1][index] = null
                values[2][index] = null
            } else {
                val high = data[index].high
                val low = data[index].low
                val open = data[index].open
                tr += (high - open)
                dmPlus += (open - low)

                // The previous-close terms need a previous candle, so candle 0 contributes only to
                // the open-based sums.
                if (index > 0) {
                    val close = data[index - 1].close
                    highFromPrevClose += (high - close)
                    dmMinus += (close - low)
                    //移出 26 日前的資料
                    if (index > 25) {
                        val high2 = data[index - 26].high
                        val low2 = data[index - 26].low
                        val open2 = data[index - 26].open
                        // The previous-close term of candle `index - 26` uses the close of `index
                        // - 27`. At index 26 that candle is candle 0, whose previous-close term
                        // was never added, so nothing is removed.
                        if (index > 26) {
                            val close3 = data[index - 27].close
                            highFromPrevClose -= (high2 - close3)
                            dmMinus -= (close3 - low2)
                        }
                        tr -= (high2 - open2)
                        dmPlus -= (open2 - low2)
                    }
                    // A zero denominator gives 0 instead of dividing. For example, sums of 3 over
                    // 2 give 150.
                    diPlus = if (dmPlus != 0f) (tr / dmPlus) * 100 else 0f
                    diMinus = if (dmMinus != 0f) (highFromPrevClose / dmMinus) * 100 else 0f

                }

                values[0][index] = diMinus
                values[1][index] = diPlus
                values[2][index] = null
            }
        }
        return values
    }
}
