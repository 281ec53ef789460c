package chart.kline

import com.github.priterel.stockchart.I1I_2
import com.github.priterel.stockchart.childchart.base.IL1Iii_2
import com.github.priterel.stockchart.childchart.kchart.KChart

/**
 * Child chart that plugs a KChart into the stock chart with the given config.
 */
class KChartChild(
    stockChart: I1I_2,
    childChartConfig: com.github.priterel.stockchart.childchart.kchart.IL1Iii_2
) : IL1Iii_2<com.github.priterel.stockchart.childchart.kchart.IL1Iii_2>(stockChart, childChartConfig) {

    /**
     * Each call returns a new KChart built from this child's I1I() and ILil().
     */
    override fun IL1Iii(): KChart {
        return KChart(I1I(), ILil())
    }
}
