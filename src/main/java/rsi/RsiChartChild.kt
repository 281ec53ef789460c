/*
 * Hooks an RsiChartConfig into the stock chart; every createChart call builds a new IndexChart
 * from the chart and that config.
 */
package rsi

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.base.IndexChart

class RsiChartChild(stockChart: StockChart, childChartConfig: RsiChartConfig) :
    ChildChartFactory<RsiChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = IndexChart(stockChart, childChartConfig)
}
