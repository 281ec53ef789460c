package quanolor

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.fivechat.QuanoLor

class QuanoLorProvider(stockChart: StockChart, childChartConfig: QuanoLorConfig) :
    com.github.priterel.stockchart.childchart.base.IL1Iii_2<QuanoLorConfig>(stockChart, childChartConfig) {
    /**
     * Returns a new QuanoLor on every call, built from I1I() and ILil().
     */
    override fun IL1Iii(): QuanoLor {
        return QuanoLor(I1I(), ILil())
    }
}
