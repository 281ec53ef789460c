/*
 * Hooks a MacdChartConfig into the stock chart; every createChart call builds a new IndexChart
 * from the chart and that config.
 */
package macd

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.base.IndexChart

class MacdChartChild(stockChart: StockChart, childChartConfig: MacdChartConfig) :
    ChildChartFactory<MacdChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = IndexChart(stockChart, childChartConfig)
}
