/*
 * Draws a price line chart inside a StockChart: drawData joins the close values of neighbouring
 * columns with segments, leaving gaps at columns flagged 1 and before columns flagged 2, then adds
 * optional range markers from CustomTimeBar and a dot on the last column. drawLabels adds evenly
 * spaced axis labels whose values are read back from screen positions through mapFrom, plus a
 * boxed label and a line at the last close. onDrawHighlight draws the touch crosshair, with edge
 * labels pushed back inside the chart area. calculateValueRange reports the close range of a
 * column span, widened when flat or when the config gives bounds. Paints, temporary arrays and
 * rects are reused by every method, so each one sets the paint fields it needs just before
 * drawing.
 */
package com.github.priterel.stockchart.childchart.kchart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.BaseChildChart
import com.github.priterel.stockchart.childchart.timebar.CustomTimeBar
import market.hasFlag

/**
 * Child chart that draws a line through each column's close value, a crosshair with edge labels
 * for the highlight, axis labels, and a label with a dashed line at the last column's value.
 */
open class KMoveChart protected constructor(
    stockChart: StockChart, chartConfig: KChartConfig
) : BaseChildChart<KChartConfig>(stockChart, chartConfig) {
    /** 列数 */
    private var entityCount = 0
    private var dirty = false
    /**
     * Shared by the line segments, the last-column dot and the highlight dot; only
     * drawMountainKChart sets its colour and width, so the highlight dot reuses whatever that
     * method last set.
     */
    private val mountainKChartPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val mountainGradientKChartPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val labelPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Always 0, so every top bound below equals chartDisplayArea.top; it is still added
     * everywhere, which keeps the layout math in one form.
     */
    private val topPadding = 0F
    /**
     * Reused by all four highlight labels and the current price label, so each sets textSize and
     * color before measuring or drawing.
     */
    private val highlightLabelPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val highlightLabelBgPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val highestAndLowestLabelPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val highlightHorizontalLinePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val highlightVerticalLinePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * The colour array the current gradient was built from; drawMountainKChart compares it by
     * content with the config to decide when to rebuild.
     */
    private var gradientColors: IntArray? = null
    private var gradient: LinearGradient? = null
    /**
     * Used for the marker start line and the current price line; its strokeWidth is set only in
     * the marker block, so the price line keeps whatever width that block last set.
     */
    private val dashLinePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Background of the current price label, kept apart from highlightLabelBgPaint so the fixed
     * dark colour does not leak into the highlight labels.
     */
    private val bgPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Solid line at CustomTimeBar.cupIndex when markers are shown.
     */
    private val verticalLinePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * Draws nothing without a highlight; the horizontal part runs first because it may move
     * otherChartY onto the column's close, and the vertical part then puts its dot there.
     */
    override fun onDrawHighlight(canvas: Canvas) {
        highlight?.let {
            val top = chartDisplayArea.top + topPadding
            // Stays the touch y unless the horizontal block below finds a usable column, so with
            // the horizontal line turned off the dot test uses the raw touch y.
            var otherChartY = it.y

            // Column index under the touch, later used to check that the dot's column exists and
            // is not flagged 1.
            val x = it.intValueX
            val y = it.intValueX
            if (stockChart.config.showHighlightHorizontalLine) {
                // The line and its labels are drawn only while the touch y lies inside the display
                // area, top and bottom included.
                if (it.y >= top && it.y <= chartDisplayArea.bottom) {
                    // 绘制高亮水平线
                    highlightHorizontalLinePaint.color = stockChart.config.highlightHorizontalLineColor
                    highlightHorizontalLinePaint.strokeWidth = stockChart.config.highlightHorizontalLineWidth
                    highlightHorizontalLinePaint.pathEffect = stockChart.config.highlightHorizontalLinePathEffect
                    // 横线实际起点
                    var left = chartDisplayArea.left
                    // 横线实际终点
                    var right = chartDisplayArea.right
                    // Only a valid column that is not flagged 1 replaces the touch y with
                    // that column's close value, run through mapTo.
                    if (y >= 0 && y < kEntities.size) {
                        if (!kEntities[y].hasFlag(1)) {
                            // Only the y of the mapped pair is kept; x is set to 0 because only a
                            // value-to-pixel y is needed.
                            tmp2FloatArray[0] = 0F
                            tmp2FloatArray[1] = kEntities[y].close
                            mapTo(tmp2FloatArray)
                            otherChartY = tmp2FloatArray[1]
                        }
                    }
                    // 绘制左侧标签
                    chartConfig.highlightLabelLeft?.let { label ->
                        highlightLabelPaint.textSize = label.textSize
                        highlightLabelPaint.color = label.textColor
                        highlightLabelBgPaint.color = label.bgColor
                        // Both side labels show it.valueY, the value under the touch, not the
                        // snapped close stored in otherChartY.
                        val text = label.textFormatter.invoke(it.valueY)
                        highlightLabelPaint.getTextBounds(
                            text,
                            0,
                            text.length,
                            tmpRect
                        )
                        val width = tmpRect.width()
                        val height = tmpRect.height()
                        val boxWidth = width + label.padding * 2
                        val boxHeight = height + label.padding * 2
                        tmpRectF.left = chartDisplayArea.left
                        tmpRectF.top =
                            it.y - boxHeight / 2
                        tmpRectF.right = boxWidth
                        tmpRectF.bottom =
                            it.y + boxHeight / 2

                        // Pushes the box back inside the area by the overflow: a box whose top is
                        // 8 above the area top moves down by 8; only one edge is corrected, so a
                        // box taller than the area sticks out at the bottom.
                        if (tmpRectF.top < top) {
                            tmpRectF.offset(0F, top - tmpRectF.top)
                        } else if (tmpRectF.bottom > chartDisplayArea.bottom) {
                            tmpRectF.offset(
                                0F,
                                chartDisplayArea.bottom - tmpRectF.bottom
                            )
                        }
                        highlightLabelPaint.getFontMetrics(tmpFontMetrics)
                        // Centres the text vertically in the box: with top 100, boxHeight 20, font
                        // top -12 and bottom 3, the baseline is 100 + 10 + 7.5 - 3 = 114.5.
                        val y =
                            tmpRectF.top +
                                    boxHeight / 2 + (tmpFontMetrics.bottom - tmpFontMetrics.top) / 2 -
                                    tmpFontMetrics.bottom
                        canvas.drawRoundRect(
                            tmpRectF,
                            label.bgCorner,
                            label.bgCorner,
                            highlightLabelBgPaint
                        )
                        canvas.drawText(
                            text,
                            tmpRectF.left + label.padding,
                            y,
                            highlightLabelPaint
                        )
                        // Starts the horizontal line after the left label so it does not cross the
                        // box.
                        left += boxWidth
                    }
                    // 绘制右侧标签
                    chartConfig.highlightLabelRight?.let { label ->
                        highlightLabelPaint.textSize = label.textSize
                        highlightLabelPaint.color = label.textColor
                        highlightLabelBgPaint.color = label.bgColor
                        val text = label.textFormatter.invoke(it.valueY)
                        highlightLabelPaint.getTextBounds(
                            text,
                            0,
                            text.length,
                            tmpRect
                        )
                        val width = tmpRect.width()
                        val height = tmpRect.height()
                        val boxWidth = width + label.padding * 2
                        val boxHeight = height + label.padding * 2
                        // Right-aligns the box against the area's right edge.
                        tmpRectF.left =
                            chartDisplayArea.right - boxWidth
                        tmpRectF.top =
                            it.y - boxHeight / 2
                        tmpRectF.right = chartDisplayArea.right
                        tmpRectF.bottom =
                            it.y + boxHeight / 2

                        if (tmpRectF.top < top) {
                            tmpRectF.offset(0F, top - tmpRectF.top)
                        } else if (tmpRectF.bottom > chartDisplayArea.bottom) {
                            tmpRectF.offset(
                                0F,
                                chartDisplayArea.bottom - tmpRectF.bottom
                            )
                        }
                        highlightLabelPaint.getFontMetrics(tmpFontMetrics)
                        val y =
                            tmpRectF.top +
                                    boxHeight / 2 + (tmpFontMetrics.bottom - tmpFontMetrics.top) / 2 -
                                    tmpFontMetrics.bottom
                        canvas.drawRoundRect(
                            tmpRectF,
                            label.bgCorner,
                            label.bgCorner,
                            highlightLabelBgPaint
                        )
                        canvas.drawText(
                            text,
                            tmpRectF.left + label.padding,
                            y,
                            highlightLabelPaint
                        )
                        // Ends the horizontal line before the right label, mirroring the left
                        // side.
                        right -= boxWidth
                    }
                    // 绘制高亮水平线
                    val sc = canvas.saveLayer(
                        chartMainDisplayArea.left,
                        chartDisplayArea.top,
                        chartDisplayArea.right,
                        chartDisplayArea.bottom,
                        null,
                    )
                    // Drawn at the touch y, not at otherChartY, so the line follows the finger
                    // while the dot snaps to the close.
                    canvas.drawLine(
                        left,
                        it.y,
                        right,
                        it.y,
                        highlightHorizontalLinePaint,
                    )
                    // Restores the count saved by saveLayer, compositing the layer that bounded
                    // the line to the chart area.
                    canvas.restoreToCount(sc)
                }
            }
            if (stockChart.config.showHighlightVerticalLine) {
                // The vertical part needs only the touch x inside the area; its dot has its own y
                // test below.
                if (it.x >= chartDisplayArea.left && it.x <= chartDisplayArea.right) {
                    // 绘制高亮竖直线

                    highlightVerticalLinePaint.color = stockChart.config.highlightVerticalLineColor
                    highlightVerticalLinePaint.strokeWidth = stockChart.config.highlightVerticalLineWidth
                    highlightVerticalLinePaint.pathEffect = stockChart.config.highlightVerticalLinePathEffect

                    // Adding 0.5 aims at the column centre, the same x the line segments use, so
                    // the crosshair passes through the plotted point.
                    tmp2FloatArray[0] = it.intValueX + 0.5F
                    tmp2FloatArray[1] = 0F
                    mapTo(tmp2FloatArray)

                    var top = chartDisplayArea.top + topPadding
                    var bottom = chartDisplayArea.bottom
                    val left =
                        tmp2FloatArray[0]
                    chartConfig.highlightLabelTop?.let { label ->
                        highlightLabelPaint.textSize = label.textSize
                        highlightLabelPaint.color = label.textColor
                        highlightLabelBgPaint.color = label.bgColor
                        // Top and bottom labels format the column index as a Float, not a time or
                        // price.
                        val text = label.textFormatter.invoke(it.intValueX.toFloat())
                        highlightLabelPaint.getTextBounds(
                            text,
                            0,
                            text.length,
                            tmpRect
                        )
                        val width = tmpRect.width()
                        val height = tmpRect.height()
                        val boxWidth = width + label.padding * 2
                        val boxHeight = height + label.padding * 2
                        // Centres the box on the crosshair x, then the branch below slides it
                        // sideways if it overflows the area's left or right edge.
                        tmpRectF.left =
                            left - boxWidth / 2
                        tmpRectF.top = top
                        tmpRectF.right =
                            left + boxWidth / 2
                        tmpRectF.bottom = top + boxHeight

                        if (tmpRectF.left < chartDisplayArea.left) {
                            tmpRectF.offset(
                                chartDisplayArea.left - tmpRectF.left,
                                0F
                            )
                        } else if (tmpRectF.right > chartDisplayArea.right) {
                            tmpRectF.offset(
                                chartDisplayArea.right - tmpRectF.right,
                                0F
                            )
                        }
                        highlightLabelPaint.getFontMetrics(tmpFontMetrics)
                        val y =
                            tmpRectF.top +
                                    boxHeight / 2 + (tmpFontMetrics.bottom - tmpFontMetrics.top) / 2 -
                                    tmpFontMetrics.bottom
                        canvas.drawRoundRect(
                            tmpRectF,
                            label.bgCorner,
                            label.bgCorner,
                            highlightLabelBgPaint
                        )
                        canvas.drawText(
                            text,
                            tmpRectF.left + label.padding,
                            y,
                            highlightLabelPaint
                        )
                        // Moves the line's start below the top label so the line does not cross
                        // it.
                        top += boxHeight
                    }
                    chartConfig.highlightLabelBottom?.let { label ->
                        highlightLabelPaint.textSize = label.textSize
                        highlightLabelPaint.color = label.textColor
                        highlightLabelBgPaint.color = label.bgColor
                        val text = label.textFormatter.invoke(it.intValueX.toFloat())
                        highlightLabelPaint.getTextBounds(
                            text,
                            0,
                            text.length,
                            tmpRect
                        )
                        val width = tmpRect.width()
                        val height = tmpRect.height()
                        val boxWidth = width + label.padding * 2
                        val boxHeight = height + label.padding * 2
                        tmpRectF.left = left - boxWidth / 2
                        // Bottom label sits flush against the area bottom; its height is then
                        // taken off the line's end.
                        tmpRectF.top = bottom - boxHeight
                        tmpRectF.right = left + boxWidth / 2
                        tmpRectF.bottom = bottom

                        if (tmpRectF.left < chartDisplayArea.left) {
                            tmpRectF.offset(
                                chartDisplayArea.left - tmpRectF.left,
                                0F
                            )
                        } else if (tmpRectF.right > chartDisplayArea.right) {
                            tmpRectF.offset(
                                chartDisplayArea.right - tmpRectF.right,
                                0F
                            )
                        }
                        highlightLabelPaint.getFontMetrics(tmpFontMetrics)
                        val y =
                            tmpRectF.top +
                                    boxHeight / 2 + (tmpFontMetrics.bottom - tmpFontMetrics.top) / 2 -
                                    tmpFontMetrics.bottom
                        canvas.drawRoundRect(
                            tmpRectF,
                            label.bgCorner,
                            label.bgCorner,
                            highlightLabelBgPaint
                        )
                        canvas.drawText(
                            text,
                            tmpRectF.left + label.padding,
                            y,
                            highlightLabelPaint
                        )
                        bottom -= boxHeight
                    }

                    // Layer bounds start at chartMainDisplayArea.left, so anything left of the
                    // main area is not drawn inside this layer.
                    val sc = canvas.saveLayer(
                        chartMainDisplayArea.left,
                        chartDisplayArea.top,
                        chartDisplayArea.right,
                        chartDisplayArea.bottom,
                        null,
                    )
                    // Runs between the two labels, using the top and bottom adjusted above.
                    canvas.drawLine(
                        left,
                        top,
                        left,
                        bottom,
                        highlightVerticalLinePaint,
                    )
                    // The dot needs the touch y inside the area even when only the vertical line
                    // is shown.
                    if (it.y >= chartDisplayArea.top + topPadding &&
                        it.y <= chartDisplayArea.bottom
                    ) {
                        // The dot goes at otherChartY only when that value is positive and column
                        // x is valid and not flagged 1.
                        if (otherChartY > 0) {
                            if (x >= 0 && x < kEntities.size) {
                                if (!kEntities[x].hasFlag(1)) {
                                    canvas.drawCircle(
                                        left,
                                        otherChartY,
                                        10F,
                                        mountainKChartPaint
                                    )
                                }
                            }
                        }
                    }
                    // Restores after the dot too, so the dot is bounded by the same layer as the
                    // vertical line.
                    canvas.restoreToCount(sc)
                }
            }
        }
    }

    /**
     * 绘制图表
     * @param canvas Canvas
     */
    private fun drawMountainKChart(canvas: Canvas) {
        // Layer spans only the main display area horizontally, so segments for columns scrolled
        // past either side are left out of the layer.
        val sc = canvas.saveLayer(
            chartMainDisplayArea.left,
            chartDisplayArea.top,
            chartMainDisplayArea.right,
            chartDisplayArea.bottom,
            null,
        )

        // 画折线
        mountainKChartPaint.strokeWidth = chartConfig.mountainChartStrokeWidth.toFloat()
        mountainKChartPaint.color = chartConfig.mountainChartColor

        // contentEquals returns true when both arrays are null, so no rebuild happens in that
        // case; a changed array rebuilds the gradient before the shader is assigned.
        if (!gradientColors.contentEquals(chartConfig.mountainLinearGradientColors)) {
            // 修改过颜色啥的
            updateGradient()
        }
        // The shader goes only on mountainGradientKChartPaint; mountainKChartPaint, used for the
        // segments, keeps its plain colour.
        mountainGradientKChartPaint.shader = gradient
        tmpPath.reset()

        // Maps the area bottom back to value space; index 0 holds whatever the previous mapping
        // left there.
        tmp2FloatArray[1] = chartDisplayArea.bottom
        mapFrom(tmp2FloatArray)
        val y = tmp2FloatArray[1]

        // Recounted on every draw, so a change in the entity list takes effect on the next frame.
        entityCount = stockChart.config.kEntities.size

        // 画折线
        var lastHaveData = -1
        // Walks every column of kEntities.
        for (i in 0 until entityCount) {
            // A column flagged 1 resets lastHaveData, so no segment is drawn across the
            // gap.
            if (kEntities[i].hasFlag(1)) {
                // 这一列没有数据 跳过
                lastHaveData = -1
                continue
            }

            // A column flagged 2 gets no segment from the previous column, but still
            // becomes the start of the next one.
            if (lastHaveData != -1 && !kEntities[i].hasFlag(2)) {
                // 画线
                tmp4FloatArray[0] = lastHaveData + 0.5F
                tmp4FloatArray[1] = kEntities[lastHaveData].close

                tmp4FloatArray[2] = i.toFloat() + 0.5F
                tmp4FloatArray[3] = kEntities[i].close

                // Maps both end points in one call; for columns 3 and 4 the segment runs from x
                // 3.5 to 4.5 in column units before mapping.
                mapTo(tmp4FloatArray)

                canvas.drawLine(tmp4FloatArray[0], tmp4FloatArray[1], tmp4FloatArray[2], tmp4FloatArray[3], mountainKChartPaint)
            }
            // Any column not flagged 1, including one flagged 2, becomes the start of the next
            // segment; with columns 0, 1, 3 valid and 2 flagged 1, only 0 to 1 is drawn.
            lastHaveData = i
        }

        // Markers depend on shared state held by CustomTimeBar, not on this chart's config.
        if (CustomTimeBar.isShowMarkers) {
            dashLinePaint.color = Color.parseColor("#66000000")
            verticalLinePaint.color = Color.parseColor("#d35a21")
            dashLinePaint.strokeWidth = stockChart.config.highlightVerticalLineWidth
            verticalLinePaint.strokeWidth = stockChart.config.highlightVerticalLineWidth

            // Range length divided by 1000 and truncated gives the step in columns; a range of
            // 30000 gives 30, and a value of 0 or less makes step throw, which drawData catches
            // and logs.
            val iCount = ((CustomTimeBar.rangeEnd - CustomTimeBar.rangeStart) / 1000).toInt()
            // Start column of the range, one step before the current one; with cupIndex 100 and a
            // step of 30 it is 70.
            val scPoint = CustomTimeBar.cupIndex - iCount
            var scPointX: Float
            // 从当前位置按步长向前，标出起点虚线和当前位置竖线
            for (index in CustomTimeBar.cupIndex downTo 0 step iCount) {
                // The first pass has index equal to cupIndex and takes the branch below, the
                // second pass hits scPoint, and later passes draw nothing; with cupIndex 20 and a
                // step of 30 the loop runs only once, so no dashed line appears.
                if (index == scPoint) {
                    scPointX = index + 0.5F
                    tmp2FloatArray[0] = scPointX
                    mapTo(tmp2FloatArray)
                    canvas.drawLine(
                        tmp2FloatArray[0], chartDisplayArea.top,
                        tmp2FloatArray[0], chartDisplayArea.bottom,
                        dashLinePaint
                    )

                } else if (index == CustomTimeBar.cupIndex) {
                    // Solid coloured line through the centre of the current column, from the area
                    // top to its bottom.
                    scPointX = index + 0.5F
                    tmp2FloatArray[0] = scPointX
                    mapTo(tmp2FloatArray)
                    canvas.drawLine(
                        tmp2FloatArray[0], chartDisplayArea.top,
                        tmp2FloatArray[0], chartDisplayArea.bottom,
                        verticalLinePaint
                    )
                }
            }

        }

        // Closes the layer before the last-column dot, so the dot may sit just past the main
        // area's right edge.
        canvas.restoreToCount(sc)

        // Last column index is kEntities.size - 1. The dot is drawn only when its time is positive.
        if (stockChart.config.kEntities.size > 0) {
            // The index comes from stockChart.config.kEntities, while the values are read from
            // kEntities.
            val index = stockChart.config.kEntities.size - 1
            // A time of 0 or less skips the dot.
            if (kEntities[index].time > 0) {
                tmp2FloatArray[0] = index.toFloat() + 0.5F
                tmp2FloatArray[1] = kEntities[index].close
                mapTo(tmp2FloatArray)
                // Drawn only when the last column is on screen, with 5 pixels of slack so a point
                // right at the edge still gets its dot.
                if (tmp2FloatArray[0] <= chartMainDisplayArea.right + 5F) {
                    canvas.drawCircle(
                        tmp2FloatArray[0], tmp2FloatArray[1], 10F,
                        mountainKChartPaint
                    )
                }
            }
        }

    }

    /**
     * Must run again whenever chartDisplayArea changes, since the gradient spans its top and
     * bottom. mountainLinearGradientColors must not be null here, because !! throws otherwise.
     */
    private fun updateGradient() {
        // Kept so drawMountainKChart can detect a colour change by content.
        gradientColors = chartConfig.mountainLinearGradientColors

        // Vertical gradient from area top to bottom; null positions spread the colours evenly, and
        // CLAMP repeats the end colours past either edge.
        gradient =
            LinearGradient(
                0F,
                chartDisplayArea.top,
                0F,
                chartDisplayArea.bottom,
                gradientColors!!,
                null,
                Shader.TileMode.CLAMP
            )
    }

    /**
     * 绘制文字
     * @param canvas Canvas
     * @param isLeft Boolean
     * @param labelConfig 标签配置
     */
    private fun drawAxisLabelSet(
        canvas: Canvas,
        isLeft: Boolean,
        labelConfig: KChartConfig.LabelConfig
    ) {
        // A count of 0 or less draws nothing.
        if (labelConfig.count > 0) {
            labelPaint.textSize = labelConfig.textSize
            labelPaint.color = labelConfig.textColor

            labelPaint.getFontMetrics(tmpFontMetrics)
            // Full font height, top to bottom, used both for spacing and for centring the value
            // sample.
            val labelHeight = tmpFontMetrics.bottom - tmpFontMetrics.top
            // Height left for labels after the top padding and both margins.
            val chartHeight =
                chartDisplayArea.bottom - chartDisplayArea.top - topPadding - labelConfig.marginTop -
                        labelConfig.marginBottom
            // Spreads the labels so the first touches the top margin and the last touches the
            // bottom margin: height 300, label height 20 and count 4 give a gap of (300 - 80) / 3,
            // about 73.3.
            val labelGap =
                if (labelConfig.count > 1) (chartHeight - labelHeight * labelConfig.count) / (labelConfig.count - 1) else 0F

            // y is the top edge of the current label, not its baseline.
            var y =
                chartDisplayArea.top + topPadding +
                        labelConfig.marginTop

            // count - 1 steps of labelHeight + labelGap place the last label's bottom at the area
            // bottom minus marginBottom; with count 1 the single label sits at the top.
            for (i in 1..labelConfig.count) {
                tmp2FloatArray[0] = 0F
                // The value shown is taken at the label's vertical centre, run through mapFrom.
                tmp2FloatArray[1] = labelHeight / 2 + y
                mapFrom(tmp2FloatArray)
                val text =
                    labelConfig.textFormatter.invoke(tmp2FloatArray[1])
                // Left labels start at horizontalMargin; right labels are measured so their right
                // edge sits horizontalMargin inside the area, and subtracting font top turns the
                // top edge into a baseline.
                canvas.drawText(
                    text,
                    if (isLeft) labelConfig.horizontalMargin.toFloat() else chartDisplayArea.right - labelConfig.horizontalMargin -
                            labelPaint.measureText(text),
                    y - tmpFontMetrics.top,
                    labelPaint
                )
                // Next label's top edge.
                y += labelHeight + labelGap
            }
        }
    }

    /**
     * 绘制文字
     * @param canvas Canvas
     */
    private fun drawAxisLabels(canvas: Canvas) {
        // Either side is optional, and both are drawn when both configs are set.
        chartConfig.leftLabelConfig?.let {
            drawAxisLabelSet(canvas, true, it)
        }
        chartConfig.rightLabelConfig?.let {
            drawAxisLabelSet(canvas, false, it)
        }
    }

    override fun preDrawData(canvas: Canvas) {
    }

    override fun drawBackground(canvas: Canvas) {
    }

    override fun drawAxes(canvas: Canvas) {
    }

    override fun drawLabels(canvas: Canvas) {
        // Axis labels first, so the current price label is painted over any one it overlaps.
        drawAxisLabels(canvas)
        drawCurrentPriceLabel(canvas)
    }

    override fun calculateValueRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        // Seeds that any real close replaces; if no column in the span is usable, the result stays
        // at Float.MAX_VALUE and -Float.MAX_VALUE.
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE
        // Only entries whose index is inside startIndex..endIndex (both ends inclusive) and that
        // are not flagged 1 count toward the range.
        for (e in kEntities.filterIndexed { i, e -> i in startIndex..endIndex && !e.hasFlag(1) }) {
            min = Math.min(min, e.close)
            max = Math.max(max, e.close)
        }

        // A flat series is widened by half its value each way: closes all 10 give 5 to 15, but
        // closes all 0 give 0 to 0.
        if (min == max) {
            val range = Math.abs(min / 2f)
            result[0] = min - range
            result[1] = range + max
        } else {
            result[0] = min
            result[1] = max
        }

        // Config bounds are used only when both are set, and they replace the range computed
        // above.
        if (chartConfig.yValueMin != null && chartConfig.yValueMax != null) {
            if (min == max) {
                // Equal bounds are first set as yValueMin and yValueMax with 5 subtracted and 5 added;
                // result is read from the config after those calls.
                if (chartConfig.yValueMin == chartConfig.yValueMax) {
                    // This writes to the shared config, so later calls see the new values: bounds
                    // both 50 become yValueMin 45 and yValueMax 45 + 5 = 50.
                    chartConfig.yValueMin = chartConfig.yValueMin!! - 5
                    chartConfig.yValueMax = chartConfig.yValueMin!! + 5
                }
                result[0] = chartConfig.yValueMin!!
                result[1] = chartConfig.yValueMax!!
            } else {
                // Pads by one twentieth of the configured span: bounds 0 to 100 give 5, so closes
                // from 40 to 60 give 35 to 65.
                result[0] = min - (chartConfig.yValueMax!! - chartConfig.yValueMin!!) / 20F
                result[1] = max  + (chartConfig.yValueMax!!-chartConfig.yValueMin!!)/20F
            }
        }
    }

    override fun drawAddition(canvas: Canvas) {
    }

    override fun prepare() {
        dirty = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs on each size change and is not wrapped in a try, so a null
        // mountainLinearGradientColors throws here instead of being logged.
        updateGradient()
    }

    override fun drawData(canvas: Canvas) {
        // A failure inside the line chart is logged and does not stop the baseline below from
        // being drawn.
        try {
            drawMountainKChart(canvas)
        } catch (e: Exception) {
            com.github.priterel.stockchart.LogUtils.log(
                "shujulog1",
                "drawMountainKChart" + e.message
            )
        }
        // Changes the shared highlight paint; onDrawHighlight sets its colour again before use,
        // but its stroke width and path effect stay as the last highlight left them.
        highlightHorizontalLinePaint.color = Color.parseColor("#dddddd")
        canvas.drawLine(
            0f,
            chartDisplayArea.bottom,
            chartDisplayArea.right,
            chartDisplayArea.bottom,
            highlightHorizontalLinePaint
        )
    }

    /**
     * Uses highlightLabelLeft only for text size, padding and corner radius, with its own fixed
     * colours; without that config nothing is drawn.
     */
    fun drawCurrentPriceLabel(canvas: Canvas) {
        try {
            if (stockChart.config.kEntities.size > 0) {
                val top = chartDisplayArea.top + topPadding
                // Returns early in effect when no left label is configured, since all drawing sits
                // inside the null check.
                val labelConfig = chartConfig.highlightLabelLeft
                if (labelConfig != null) {
                    highlightLabelPaint.textSize = labelConfig.textSize
                    // Fixed white text on a fixed dark background, whatever colours the label
                    // config holds.
                    highlightLabelPaint.color = Color.WHITE
                    bgPaint.color = Color.parseColor("#ff0D1722")
                    dashLinePaint.color = Color.parseColor("#66000000")

                    // Text is empty when the index is outside kEntities or the column is flagged
                    // 1. kEntities[index] is still read below, and an invalid index throws
                    // there and is logged by the catch.
                    val index = stockChart.config.kEntities.size - 1
                    val text =
                        if (index in kEntities.indices && !kEntities[index].hasFlag(1)) labelConfig.textFormatter
                            .invoke(kEntities[index].close) else ""
                    highlightLabelPaint.getTextBounds(
                        text,
                        0,
                        text.length,
                        tmpRect
                    )
                    val width = tmpRect.width()
                    val height = tmpRect.height()
                    val boxWidth = width + labelConfig.padding * 2
                    val boxHeight = height + labelConfig.padding * 2
                    // Centre of the last column at its close value, the same point the last-column
                    // dot uses.
                    tmp2FloatArray[0] = index + 0.5F
                    tmp2FloatArray[1] = kEntities[index].close
                    mapTo(tmp2FloatArray)
                    val y = tmp2FloatArray[1]
                    val x = tmp2FloatArray[0]

                    // Anchored to the area's left edge and centred on the close's y, then moved
                    // back inside the area as the highlight labels are.
                    tmpRectF.left = chartDisplayArea.left
                    tmpRectF.top = y - boxHeight / 2
                    tmpRectF.right = chartDisplayArea.left + boxWidth
                    tmpRectF.bottom = y + boxHeight / 2

                    // Shifts the box only vertically, by the overflow, so the label stays on
                    // screen when the close maps above or below the area.
                    if (tmpRectF.top < top) {
                        tmpRectF.offset(0F, top - tmpRectF.top)
                    } else if (tmpRectF.bottom > chartDisplayArea.bottom) {
                        tmpRectF.offset(0F, chartDisplayArea.bottom - tmpRectF.bottom)
                    }
                    highlightLabelPaint.getFontMetrics(tmpFontMetrics)
                    val labelY =
                        tmpRectF.top +
                                boxHeight / 2 + (tmpFontMetrics.bottom - tmpFontMetrics.top) / 2 -
                                tmpFontMetrics.bottom
                    // Spans from x 0 to the area's right edge at the close's y, and is drawn
                    // before the box so the label covers it.
                    canvas.drawLine(
                        0F,
                        y,
                        chartDisplayArea.right,
                        y,
                        dashLinePaint
                    )
                    // bgPaint rather than highlightLabelBgPaint, so this label's colour does not
                    // change the highlight labels.
                    canvas.drawRoundRect(
                        tmpRectF,
                        labelConfig.bgCorner,
                        labelConfig.bgCorner,
                        bgPaint
                    )
                    canvas.drawText(
                        text,
                        tmpRectF.left + labelConfig.padding,
                        labelY,
                        highlightLabelPaint
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, such as the index read when kEntities is shorter than the config list,
            // is logged and drawing goes on.
            com.github.priterel.stockchart.LogUtils.log("shujulog1", "drawCurClose" + e.message)
        }
    }
}
