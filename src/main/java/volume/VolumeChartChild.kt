/*
 * Hooks the library's VolumeChartConfig into the stock chart; each createChart call builds a new
 * VolumeChart from the chart and that config, not an IndexChart.
 */
package volume

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.volumechart.VolumeChart
import com.github.priterel.stockchart.childchart.volumechart.VolumeChartConfig

class VolumeChartChild(stockChart: StockChart, childChartConfig: VolumeChartConfig) :
    ChildChartFactory<VolumeChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = VolumeChart(stockChart, childChartConfig)
}
