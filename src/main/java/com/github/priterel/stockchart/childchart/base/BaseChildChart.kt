package com.github.priterel.stockchart.childchart.base

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import app.gesture.GestureEvent
import com.github.priterel.stockchart.StockChart
import kotlin.math.ceil
import kotlin.math.min
import market.Candle

/**
 * One child chart of a StockChart: a view as wide as the StockChart and chartConfig.height high.
 * x values are entry indexes (entry i spans i..i+1), shared by every child and set by the
 * StockChart's scroll and scale; y values are the child's own (price, volume, index value), fitted
 * to the shown entries by calculateValueRange. mapTo turns values into pixels, mapFrom back.
 * onDraw runs drawBackground, drawAxes, preDrawData, drawData, drawAddition, drawLabels and, while
 * there is a highlight, onDrawHighlight.
 */
abstract class BaseChildChart<C : BaseChildChartConfig>(
    val stockChart: StockChart,
    val chartConfig: C
) : View(stockChart.context) {

    protected val kEntities: List<Candle>
        get() = stockChart.config.kEntities

    /**
     * The StockChart's highlight as seen by this chart: y in this chart's pixels and valueY the
     * value at that y. A new object on each read.
     */
    val highlight: GestureEvent?
        get() = stockChart.highlight?.let {
            val y = it.y - top
            val point = floatArrayOf(0f, y)
            mapFrom(point)
            GestureEvent(it.x, y, it.valueX, point[1])
        }

    /** The whole view. */
    protected val chartDisplayArea = RectF()

    /** The part the data is drawn in: chartDisplayArea less the config's paddings. */
    protected val chartMainDisplayArea = RectF()

    /** First and last entry index shown, set before each draw; last is -1 without entries. */
    protected var visibleStartIndex = 0
    protected var visibleEndIndex = -1

    protected val tmp2FloatArray = FloatArray(2)
    protected val tmp4FloatArray = FloatArray(4)
    protected val tmpRect = Rect()
    protected val tmpRectF = RectF()
    protected val tmpFontMetrics = Paint.FontMetrics()
    protected val tmpPath = Path()
    protected val mNumberFontTypeface: Typeface = Typeface.DEFAULT

    /** min and max value of the shown entries, from calculateValueRange. */
    private val valueRange = FloatArray(2)
    private val gridPaint = Paint()
    private val highlightLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateAreas()
    }

    private fun updateAreas() {
        chartDisplayArea.set(0f, 0f, width.toFloat(), height.toFloat())
        chartMainDisplayArea.set(
            stockChart.config.chartMainDisplayAreaPaddingLeft.toFloat(),
            chartConfig.chartMainDisplayAreaPaddingTop,
            width - stockChart.config.chartMainDisplayAreaPaddingRight.toFloat(),
            height - chartConfig.chartMainDisplayAreaPaddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        updateAreas()
        val config = stockChart.config
        visibleStartIndex = config.showStartIndex.toInt().coerceAtLeast(0)
        visibleEndIndex = min(ceil(config.showStartIndex + config.showCount).toInt(), kEntities.size) - 1
        calculateValueRange(visibleStartIndex, visibleEndIndex, valueRange)
        drawBackground(canvas)
        drawAxes(canvas)
        preDrawData(canvas)
        drawData(canvas)
        drawAddition(canvas)
        drawLabels(canvas)
        if (stockChart.highlight != null) {
            onDrawHighlight(canvas)
        }
    }

    /**
     * Value (x: entry index, y: value) pairs to pixels, in place.
     */
    fun mapTo(points: FloatArray) {
        val config = stockChart.config
        val slotWidth = chartMainDisplayArea.width() / config.showCount
        val span = (valueRange[1] - valueRange[0]).takeIf { it != 0f } ?: 1f
        for (i in 0 until points.size - 1 step 2) {
            points[i] = chartMainDisplayArea.left + (points[i] - config.showStartIndex) * slotWidth
            points[i + 1] =
                chartMainDisplayArea.bottom - (points[i + 1] - valueRange[0]) / span * chartMainDisplayArea.height()
        }
    }

    /**
     * Pixel pairs to values, in place; the inverse of mapTo.
     */
    fun mapFrom(points: FloatArray) {
        val config = stockChart.config
        val slotWidth = chartMainDisplayArea.width() / config.showCount
        val span = (valueRange[1] - valueRange[0]).takeIf { it != 0f } ?: 1f
        for (i in 0 until points.size - 1 step 2) {
            points[i] = config.showStartIndex + (points[i] - chartMainDisplayArea.left) / slotWidth
            points[i + 1] =
                valueRange[0] + (chartMainDisplayArea.bottom - points[i + 1]) / chartMainDisplayArea.height() * span
        }
    }

    /**
     * Writes the lowest and highest value of the entries startIndex..endIndex to result[0] and
     * result[1].
     */
    abstract fun calculateValueRange(startIndex: Int, endIndex: Int, result: FloatArray)

    /**
     * The entries or the config changed (StockChart.notifyChanged): recompute what drawing needs.
     */
    open fun prepare() {
    }

    /**
     * The grid of the StockChart config over the data area.
     */
    open fun drawBackground(canvas: Canvas) {
        val config = stockChart.config
        val area = chartMainDisplayArea
        gridPaint.color = config.gridLineColor
        gridPaint.strokeWidth = config.gridLineStrokeWidth.toFloat()
        for (i in 1..config.gridHorizontalLineCount) {
            val y = area.top + area.height() * i / (config.gridHorizontalLineCount + 1)
            canvas.drawLine(area.left, y, area.right, y, gridPaint)
        }
        for (i in 1..config.gridVerticalLineCount) {
            val x = area.left + area.width() * i / (config.gridVerticalLineCount + 1)
            canvas.drawLine(x, area.top, x, area.bottom, gridPaint)
        }
    }

    open fun drawAxes(canvas: Canvas) {
    }

    open fun preDrawData(canvas: Canvas) {
    }

    abstract fun drawData(canvas: Canvas)

    open fun drawAddition(canvas: Canvas) {
    }

    open fun drawLabels(canvas: Canvas) {
    }

    /**
     * A vertical line through the highlighted entry and a horizontal one at the touch, as the
     * StockChart config shows them.
     */
    open fun onDrawHighlight(canvas: Canvas) {
        val highlight = highlight ?: return
        val config = stockChart.config
        if (config.showHighlightVerticalLine) {
            tmp2FloatArray[0] = highlight.intValueX + 0.5f
            tmp2FloatArray[1] = 0f
            mapTo(tmp2FloatArray)
            highlightLinePaint.color = config.highlightVerticalLineColor
            highlightLinePaint.strokeWidth = config.highlightVerticalLineWidth
            highlightLinePaint.pathEffect = config.highlightVerticalLinePathEffect
            canvas.drawLine(tmp2FloatArray[0], chartDisplayArea.top, tmp2FloatArray[0], chartDisplayArea.bottom, highlightLinePaint)
        }
        if (config.showHighlightHorizontalLine && highlight.y in chartDisplayArea.top..chartDisplayArea.bottom) {
            highlightLinePaint.color = config.highlightHorizontalLineColor
            highlightLinePaint.strokeWidth = config.highlightHorizontalLineWidth
            highlightLinePaint.pathEffect = config.highlightHorizontalLinePathEffect
            canvas.drawLine(chartMainDisplayArea.left, highlight.y, chartMainDisplayArea.right, highlight.y, highlightLinePaint)
        }
    }
}
