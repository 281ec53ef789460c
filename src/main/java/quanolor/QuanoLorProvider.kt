package quanolor

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.fivechat.QuanoLor

class QuanoLorProvider(stockChart: StockChart, childChartConfig: QuanoLorConfig) :
    com.github.priterel.stockchart.childchart.base.ChildChartFactory<QuanoLorConfig>(stockChart, childChartConfig) {
    /**
     * Returns a new QuanoLor on every call, built from stockChart and childChartConfig.
     */
    override fun createChart(): QuanoLor {
        return QuanoLor(stockChart, childChartConfig)
    }
}
