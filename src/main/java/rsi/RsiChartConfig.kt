/*
 * Unlike the configs with fixed getters, lineColors here is a settable list that starts empty.
 */
package rsi

import com.github.priterel.stockchart.childchart.base.IndexChartConfig
import indicator.Indicator

/**
 * RSI, one line per period of Indicator.RSI, coloured from lineColors in order.
 */
class RsiChartConfig : IndexChartConfig(Indicator.RSI()) {
    override var lineColors: List<Int> = emptyList()
}
