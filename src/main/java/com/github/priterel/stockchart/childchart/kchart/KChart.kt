/*
 * Draws the main price chart. rangeValues adds each entry's high and low to the y range, or in the
 * mountain view its close and the previous close, after the base class's index values. drawData
 * draws candles or the mountain under a clip, then lets the base class draw the index. drawLabels
 * adds price labels by mapping pixel heights back to values. Entries with hasFlag(1) are left out
 * of both the range and the drawing.
 */
package com.github.priterel.stockchart.childchart.kchart

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.IndexChart
import kotlin.math.max
import kotlin.math.min
import market.hasFlag

/**
 * The main chart: candles, or for the time-share view the close line with its fill and the
 * previous close; the config's index over them; price labels at the sides.
 */
class KChart(stockChart: StockChart, chartConfig: KChartConfig) : IndexChart<KChartConfig>(stockChart, chartConfig) {

    private val candlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mountainPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val preClosePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPath = Path()

    private val isMountain
        get() = chartConfig.kChartType is KChartConfig.KChartType.Mountain

    override fun rangeValues(index: Int, add: (Float) -> Unit) {
        super.rangeValues(index, add)
        val entity = kEntities.getOrNull(index) ?: return
        // Flagged entries add nothing, so they neither widen the range nor show on the chart.
        if (entity.hasFlag(1)) return
        if (isMountain) {
            add(entity.close)
            // The previous close joins the range, so its dashed line stays inside the chart even
            // when every close is above or below it.
            stockChart.config.preClosePrice?.let(add)
        } else {
            add(entity.high)
            add(entity.low)
        }
    }

    override fun drawData(canvas: Canvas) {
        canvas.save()
        // Clipped to the data area so wicks and the fill end at its edge; restored before
        // super.drawData, so that call is not under this clip.
        canvas.clipRect(chartMainDisplayArea)
        if (isMountain) drawMountain(canvas) else drawCandles(canvas)
        canvas.restore()
        super.drawData(canvas)
    }

    private fun drawCandles(canvas: Canvas) {
        // Half a body in entry units: barSpaceRatio 0.2 gives 0.4, so entry 3's body spans x 3.1
        // to 3.9 before mapping.
        val halfWidth = (1 - chartConfig.barSpaceRatio) / 2
        candlePaint.strokeWidth = resources.displayMetrics.density
        for (i in visibleStartIndex..visibleEndIndex) {
            val entity = kEntities[i]
            if (entity.hasFlag(1)) continue
            // An entry that closed exactly at its open counts as a rise.
            candlePaint.color = if (entity.close >= entity.open) stockChart.config.riseColor else stockChart.config.downColor
            tmp4FloatArray[0] = i + 0.5f
            tmp4FloatArray[1] = entity.high
            tmp4FloatArray[2] = i + 0.5f
            tmp4FloatArray[3] = entity.low
            mapTo(tmp4FloatArray)
            canvas.drawLine(tmp4FloatArray[0], tmp4FloatArray[1], tmp4FloatArray[2], tmp4FloatArray[3], candlePaint)
            tmp4FloatArray[0] = i + 0.5f - halfWidth
            tmp4FloatArray[1] = max(entity.open, entity.close)
            tmp4FloatArray[2] = i + 0.5f + halfWidth
            tmp4FloatArray[3] = min(entity.open, entity.close)
            mapTo(tmp4FloatArray)
            // An unchanged entry still shows a body one pixel high.
            canvas.drawRect(tmp4FloatArray[0], tmp4FloatArray[1], tmp4FloatArray[2], max(tmp4FloatArray[3], tmp4FloatArray[1] + 1), candlePaint)
        }
    }

    private fun drawMountain(canvas: Canvas) {
        tmpPath.reset()
        // NaN means no point yet, so the first drawn entry uses moveTo and later ones lineTo; the
        // first and last x bound the fill.
        var firstX = Float.NaN
        var lastX = Float.NaN
        for (i in visibleStartIndex..visibleEndIndex) {
            val entity = kEntities[i]
            if (entity.hasFlag(1)) continue
            tmp2FloatArray[0] = i + 0.5f
            tmp2FloatArray[1] = entity.close
            mapTo(tmp2FloatArray)
            if (firstX.isNaN()) {
                firstX = tmp2FloatArray[0]
                tmpPath.moveTo(tmp2FloatArray[0], tmp2FloatArray[1])
            } else {
                tmpPath.lineTo(tmp2FloatArray[0], tmp2FloatArray[1])
            }
            lastX = tmp2FloatArray[0]
        }
        // When every visible entry is flagged, nothing is stroked or filled, but the
        // previous-close line below is still drawn.
        if (!firstX.isNaN()) {
            fillPath.set(tmpPath)
            // The fill copies the close line and closes it down to the data area's bottom under
            // the last point, then under the first.
            fillPath.lineTo(lastX, chartMainDisplayArea.bottom)
            fillPath.lineTo(firstX, chartMainDisplayArea.bottom)
            fillPath.close()
            // The gradient runs from the data area's top to its bottom, and null positions spread
            // the colours evenly; it is rebuilt on every draw, so it follows the current area.
            fillPaint.shader = LinearGradient(
                0f, chartMainDisplayArea.top, 0f, chartMainDisplayArea.bottom,
                chartConfig.mountainLinearGradientColors, null, Shader.TileMode.CLAMP
            )
            canvas.drawPath(fillPath, fillPaint)
            mountainPaint.color = chartConfig.mountainChartColor
            mountainPaint.strokeWidth = chartConfig.mountainChartStrokeWidth.toFloat()
            canvas.drawPath(tmpPath, mountainPaint)
        }
        val preClose = stockChart.config.preClosePrice ?: return
        // Only y is mapped; the line spans the data area's full width.
        tmp2FloatArray[0] = 0f
        tmp2FloatArray[1] = preClose
        mapTo(tmp2FloatArray)
        preClosePaint.color = chartConfig.preCloseLineColor
        preClosePaint.strokeWidth = resources.displayMetrics.density
        canvas.drawLine(chartMainDisplayArea.left, tmp2FloatArray[1], chartMainDisplayArea.right, tmp2FloatArray[1], preClosePaint)
    }

    override fun drawLabels(canvas: Canvas) {
        super.drawLabels(canvas)
        chartConfig.leftLabelConfig?.let { drawPriceLabels(canvas, it, true) }
        chartConfig.rightLabelConfig?.let { drawPriceLabels(canvas, it, false) }
    }

    /**
     * The value at each label's height, centred on it.
     */
    private fun drawPriceLabels(canvas: Canvas, labelConfig: KChartConfig.LabelConfig, isLeft: Boolean) {
        if (labelConfig.count <= 0) return
        labelPaint.textSize = labelConfig.textSize
        labelPaint.color = labelConfig.textColor
        labelPaint.getFontMetrics(tmpFontMetrics)
        val top = chartMainDisplayArea.top + labelConfig.marginTop
        val bottom = chartMainDisplayArea.bottom - labelConfig.marginBottom
        for (i in 0 until labelConfig.count) {
            tmp2FloatArray[0] = 0f
            // Spreads labels evenly from top to bottom: count 5 with top 10 and bottom 410 gives y
            // 10, 110, 210, 310 and 410. With count 1 the divisor is 1, so the only label sits at
            // top.
            tmp2FloatArray[1] = top + (bottom - top) * i / max(labelConfig.count - 1, 1)
            val y = tmp2FloatArray[1]
            // mapFrom turns the pixel height back into a price, so each label shows the value at
            // its own height.
            mapFrom(tmp2FloatArray)
            val text = labelConfig.textFormatter(tmp2FloatArray[1])
            // Left labels start horizontalMargin from the canvas's left edge; right labels end
            // horizontalMargin before chartDisplayArea.right, using the text's measured width.
            val x = if (isLeft) {
                labelConfig.horizontalMargin.toFloat()
            } else {
                chartDisplayArea.right - labelConfig.horizontalMargin - labelPaint.measureText(text)
            }
            // ascent is negative, so subtracting half of ascent plus descent centres the text on
            // y: ascent -30 and descent 8 move the baseline 11 px down.
            canvas.drawText(text, x, y - (tmpFontMetrics.ascent + tmpFontMetrics.descent) / 2, labelPaint)
        }
    }
}
