package chart.kline

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import com.github.priterel.stockchart.childchart.kchart.KChart

/**
 * Child chart that plugs a KChart into the stock chart with the given config.
 */
class KChartChild(
    stockChart: StockChart,
    childChartConfig: com.github.priterel.stockchart.childchart.kchart.KChartConfig
) : ChildChartFactory<com.github.priterel.stockchart.childchart.kchart.KChartConfig>(stockChart, childChartConfig) {

    /**
     * Each call returns a new KChart built from this child's stockChart and childChartConfig.
     */
    override fun createChart(): KChart {
        return KChart(stockChart, childChartConfig)
    }
}
