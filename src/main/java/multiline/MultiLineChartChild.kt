/*
 * Hooks a MultiLineChartConfig into the stock chart; every createChart call builds a new
 * IndexChart from the chart and that config.
 */
package multiline

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.base.IndexChart

class MultiLineChartChild(stockChart: StockChart, childChartConfig: MultiLineChartConfig) :
    ChildChartFactory<MultiLineChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = IndexChart(stockChart, childChartConfig)
}
