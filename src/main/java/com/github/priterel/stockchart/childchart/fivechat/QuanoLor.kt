/*
 * Draws five moving averages of the close over the visible entries. prepare builds every line once
 * from kEntities. calculateValueRange reads those lines to find the y bounds of the shown window.
 * drawData maps each value to the screen and strokes one path per line. Until prepare runs, lines
 * is empty, so the range is 0 to 0 and nothing is drawn.
 */
package com.github.priterel.stockchart.childchart.fivechat

import android.graphics.Canvas
import android.graphics.Paint
import app.indicator.MultiPeriodAverage
import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.BaseChildChart
import kotlin.math.max
import kotlin.math.min
import quanolor.QuanoLorConfig

/**
 * Five moving averages of the close (5, 10, 20, 30 and 60 entries) in the config's ma1 to ma5
 * colours; the config has no width for the fifth, which takes ma4's.
 */
class QuanoLor(stockChart: StockChart, chartConfig: QuanoLorConfig) : BaseChildChart<QuanoLorConfig>(stockChart, chartConfig) {

    /**
     * Each inner list is one line indexed by entry position, with null where an entry has no
     * value.
     */
    private var lines: List<List<Float?>> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun prepare() {
        lines = MultiPeriodAverage.calculate("5,10,20,30,60", kEntities)
    }

    override fun calculateValueRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        // getOrNull and mapNotNull skip nulls and indexes past a line's end; if nothing is left,
        // both bounds fall back to 0.
        val shown = lines.flatMap { line -> (startIndex..endIndex).mapNotNull { line.getOrNull(it) } }
        result[0] = shown.minOrNull() ?: 0f
        result[1] = shown.maxOrNull() ?: 0f
    }

    override fun drawData(canvas: Canvas) {
        val colors = listOf(chartConfig.ma1Color, chartConfig.ma2Color, chartConfig.ma3Color, chartConfig.ma4Color, chartConfig.ma5Color)
        val widths = listOf(chartConfig.ma1Width, chartConfig.ma2Width, chartConfig.ma3Width, chartConfig.ma4Width, chartConfig.ma4Width)
        lines.forEachIndexed { n, line ->
            linePaint.color = colors[n]
            linePaint.strokeWidth = widths[n]
            tmpPath.reset()
            var started = false
            // Clamped to the line's own length, so a line shorter than the visible window stops
            // early instead of indexing past its end.
            for (i in max(visibleStartIndex, 0)..min(visibleEndIndex, line.size - 1)) {
                val value = line[i]
                // A null breaks the line and the next value starts a new segment with moveTo, so
                // for values 4, null, 5, 6 only the part from 5 to 6 is stroked.
                if (value == null) {
                    started = false
                    continue
                }
                tmp2FloatArray[0] = i + 0.5f
                tmp2FloatArray[1] = value
                mapTo(tmp2FloatArray)
                if (started) tmpPath.lineTo(tmp2FloatArray[0], tmp2FloatArray[1]) else tmpPath.moveTo(tmp2FloatArray[0], tmp2FloatArray[1])
                started = true
            }
            canvas.drawPath(tmpPath, linePaint)
        }
    }
}
