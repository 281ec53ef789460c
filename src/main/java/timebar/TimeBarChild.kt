/*
 * Hooks the library's TimeBarConfig into the stock chart; unlike the indicator children,
 * createChart returns a new CustomTimeBar, not an IndexChart.
 */
package timebar

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.timebar.CustomTimeBar
import com.github.priterel.stockchart.childchart.timebar.TimeBarConfig

class TimeBarChild(stockChart: StockChart, childChartConfig: TimeBarConfig) :
    ChildChartFactory<TimeBarConfig>(stockChart, childChartConfig) {
    override fun createChart() = CustomTimeBar(stockChart, childChartConfig)
}
