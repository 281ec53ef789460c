/*
 * prepare computes values from the config's index once per notifyChanged. Each draw then finds the
 * value range of the shown entries, draws bar rows from zero, strokes the other rows in their
 * lineColors colour, and writes the label. A row counts only if it has a line colour or is in
 * barRows, and the others are left out of range, drawing and label alike. Without an index, values
 * is empty, so the chart draws only the base grid.
 */
package com.github.priterel.stockchart.childchart.base

import android.graphics.Canvas
import android.graphics.Paint
import com.github.priterel.stockchart.StockChart
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Draws the output lines of the config's index, computed from the chart's entries by
 * app.indicator, and the index label with their values at the highlighted (else the last shown)
 * entry.
 */
open class IndexChart<C : IndexChartConfig>(stockChart: StockChart, chartConfig: C) :
    BaseChildChart<C>(stockChart, chartConfig) {

    /** One list per output line, one value per entry. */
    protected var values: List<List<Float?>> = emptyList()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun prepare() {
        // A null index yields no rows.
        values = chartConfig.index?.calculate(kEntities) ?: emptyList()
    }

    private fun isDrawn(row: Int) = row < chartConfig.lineColors.size || row in chartConfig.barRows

    override fun calculateValueRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        // Starting from the extremes lets the first value set both ends.
        result[0] = Float.MAX_VALUE
        result[1] = -Float.MAX_VALUE
        for (i in startIndex..endIndex) {
            rangeValues(i) { value ->
                result[0] = min(result[0], value)
                result[1] = max(result[1], value)
            }
        }
        // With no value in range (no entries, or all null), min stays above max, so the range
        // falls back to 0..0, widened below.
        if (result[0] > result[1]) {
            result[0] = 0f
            result[1] = 0f
        }
        // A flat range is widened by half its value (1 around 0) so it can be drawn.
        if (result[0] == result[1]) {
            // E.g. 4..4 becomes 2..6, -4..-4 becomes -6..-2, and 0..0 becomes -1..1.
            val half = if (result[0] == 0f) 1f else abs(result[0]) / 2
            result[0] -= half
            result[1] += half
        }
    }

    /**
     * Hands every value of entry [index] that the range must hold to [add].
     */
    protected open fun rangeValues(index: Int, add: (Float) -> Unit) {
        values.forEachIndexed { row, line ->
            if (isDrawn(row)) {
                line.getOrNull(index)?.let(add)
                // Bars start at 0, so 0 stays in range, e.g. bar values 2..5 give the range 0..5.
                if (row in chartConfig.barRows) add(0f)
            }
        }
    }

    override fun drawData(canvas: Canvas) {
        canvas.save()
        // The clip keeps the extra points of the lines and any overhanging bars inside the data
        // area.
        canvas.clipRect(chartMainDisplayArea)
        values.forEachIndexed { row, line ->
            if (row in chartConfig.barRows) {
                drawBars(canvas, line)
            } else if (row < chartConfig.lineColors.size) {
                drawLine(canvas, line, chartConfig.lineColors[row])
            }
        }
        canvas.restore()
    }

    private fun drawLine(canvas: Canvas, line: List<Float?>, color: Int) {
        linePaint.color = color
        linePaint.strokeWidth = chartConfig.indexStrokeWidth.toFloat()
        tmpPath.reset()
        var started = false
        // One entry more on each side, so the line runs on to the clipped edges.
        for (i in max(visibleStartIndex - 1, 0)..min(visibleEndIndex + 1, line.size - 1)) {
            val value = line[i]
            // A null breaks the line, and the next value starts a new piece with moveTo.
            if (value == null) {
                started = false
                continue
            }
            // Points sit at the middle of their entry's slot.
            tmp2FloatArray[0] = i + 0.5f
            tmp2FloatArray[1] = value
            mapTo(tmp2FloatArray)
            if (started) tmpPath.lineTo(tmp2FloatArray[0], tmp2FloatArray[1]) else tmpPath.moveTo(tmp2FloatArray[0], tmp2FloatArray[1])
            started = true
        }
        canvas.drawPath(tmpPath, linePaint)
    }

    private fun drawBars(canvas: Canvas, line: List<Float?>) {
        barPaint.style = if (chartConfig.hollowBars) Paint.Style.STROKE else Paint.Style.FILL
        // E.g. barSpaceRatio 0.2 gives half width 0.4, so bar i spans i+0.1 to i+0.9.
        val halfWidth = (1 - chartConfig.barSpaceRatio) / 2
        for (i in visibleStartIndex..min(visibleEndIndex, line.size - 1)) {
            val value = line[i] ?: continue
            tmp4FloatArray[0] = i + 0.5f - halfWidth
            tmp4FloatArray[1] = value
            tmp4FloatArray[2] = i + 0.5f + halfWidth
            tmp4FloatArray[3] = 0f
            mapTo(tmp4FloatArray)
            barPaint.color = barColor(i, value)
            // min and max keep the top above the bottom for negative bars, whose value lies below
            // the zero line.
            canvas.drawRect(
                tmp4FloatArray[0], min(tmp4FloatArray[1], tmp4FloatArray[3]),
                tmp4FloatArray[2], max(tmp4FloatArray[1], tmp4FloatArray[3]), barPaint
            )
        }
    }

    /**
     * Zero counts as rising.
     */
    protected open fun barColor(index: Int, value: Float): Int =
        if (value >= 0) stockChart.config.riseColor else stockChart.config.downColor

    protected open fun lineName(row: Int): String = chartConfig.index?.lineNames?.getOrNull(row) ?: ""

    override fun drawLabels(canvas: Canvas) {
        val label = chartConfig.indexLabel ?: return
        // Without entries visibleEndIndex is -1, so getOrNull gives null and no text is drawn.
        val index = highlight?.intValueX ?: visibleEndIndex
        val formatter = label.textFormatter ?: chartConfig.valueFormatter
        labelPaint.textSize = label.textSize
        labelPaint.getFontMetrics(tmpFontMetrics)
        var x = chartMainDisplayArea.left + label.textMarginLeft
        // Subtracting the negative font top puts the top of the text at the view's top.
        val y = chartDisplayArea.top - tmpFontMetrics.top
        values.forEachIndexed { row, line ->
            val value = line.getOrNull(index)
            if (!isDrawn(row) || value == null) return@forEachIndexed
            val text = lineName(row) + ":" + formatter(value)
            // Rows past lineColors, such as bar rows, use the label's textColor.
            labelPaint.color = chartConfig.lineColors.getOrElse(row) { label.textColor }
            canvas.drawText(text, x, y, labelPaint)
            // Each text starts after the previous one's width plus the margin.
            x += labelPaint.measureText(text) + label.textMarginLeft
        }
    }
}
