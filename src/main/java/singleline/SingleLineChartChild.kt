/*
 * Hooks a SingleLineChartConfig into the stock chart; every createChart call builds a new
 * IndexChart from the chart and that config.
 */
package singleline

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.base.IndexChart

class SingleLineChartChild(stockChart: StockChart, childChartConfig: SingleLineChartConfig) :
    ChildChartFactory<SingleLineChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = IndexChart(stockChart, childChartConfig)
}
