package com.github.priterel.stockchart.childchart.base

import com.github.priterel.stockchart.StockChart

/**
 * What StockChartConfig.addChildCharts takes: makes the chart view of one child chart. The
 * StockChart keeps the view it got while the factory stays added.
 */
abstract class ChildChartFactory<C : BaseChildChartConfig>(
    val stockChart: StockChart,
    val childChartConfig: C
) {
    abstract fun createChart(): BaseChildChart<C>
}
