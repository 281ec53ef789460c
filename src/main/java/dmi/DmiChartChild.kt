/*
 * Hooks a DmiChartConfig into the stock chart; every createChart call builds a new IndexChart from
 * the chart and that config.
 */
package dmi

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.base.IndexChart

class DmiChartChild(stockChart: StockChart, childChartConfig: DmiChartConfig) :
    ChildChartFactory<DmiChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = IndexChart(stockChart, childChartConfig)
}
