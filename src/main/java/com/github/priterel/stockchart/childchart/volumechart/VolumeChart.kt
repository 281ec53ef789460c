/*
 * Feeds kEntities' volumes to IndexChart as a single row, and colours each bar by its own entry's
 * open and close.
 */
package com.github.priterel.stockchart.childchart.volumechart

import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.IndexChart
import market.hasFlag

/**
 * One bar per entry, its volume, in the rise colour when the entry closed at or above its open
 * and in the down colour otherwise; the label shows "VOL".
 */
class VolumeChart(stockChart: StockChart, chartConfig: VolumeChartConfig) :
    IndexChart<VolumeChartConfig>(stockChart, chartConfig) {

    override fun prepare() {
        // Flagged entries become null and get no bar; this single row is row 0, which
        // VolumeChartConfig marks as bars.
        values = listOf(kEntities.map { if (it.hasFlag(1)) null else it.volume.toFloat() })
    }

    override fun barColor(index: Int, value: Float): Int {
        val entity = kEntities[index]
        return if (entity.close >= entity.open) stockChart.config.riseColor else stockChart.config.downColor
    }

    override fun lineName(row: Int) = "VOL"
}
