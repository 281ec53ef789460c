/*
 * Adds an AO child chart to a StockChart by building a plain IndexChart from the AoChartConfig,
 * whose barRows and hollowBars shape its bars.
 */
package ao

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.aochart.AoChartConfig
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.base.IndexChart

class AoChartChild(stockChart: StockChart, childChartConfig: AoChartConfig) :
    ChildChartFactory<AoChartConfig>(stockChart, childChartConfig) {
    override fun createChart() = IndexChart(stockChart, childChartConfig)
}
