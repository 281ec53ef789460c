/*
 * Draws the time-axis strip under a StockChart. It shows a row of formatted time labels a fixed
 * number of entries apart, optional watch and cup icons above two of them, and, while a touch
 * highlight is active, a vertical line plus a boxed full timestamp for the highlighted entry.
 * Label placement comes from companion-object state shared by every instance, and pixel positions
 * come from mapTo through the shared tmp2FloatArray. drawLabels and onDrawHighlight each reload
 * tmpFontMetrics from their own paint before drawing. The marker bitmaps exist only after
 * onAttachedToWindow.
 */
package com.github.priterel.stockchart.childchart.timebar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.github.priterel.stockchart.LogUtils
import com.github.priterel.stockchart.R
import com.github.priterel.stockchart.StockChart
import com.github.priterel.stockchart.childchart.base.BaseChildChart
import market.hasFlag
import java.util.Date
import com.github.priterel.stockchart.util.DisplayUtil

/**
 * Time label bar with optional watch and cup markers.
 */
class CustomTimeBar(stockChart: StockChart, chartConfig: TimeBarConfig) : BaseChildChart<TimeBarConfig>(
    stockChart, chartConfig
) {

    /**
     * Paint for the regular axis labels; drawLabels reapplies its size and color from chartConfig
     * on every call, so config changes show on the next draw.
     */
    private val labelPaint by lazy {
        Paint().apply {
            typeface = mNumberFontTypeface
            isFakeBoldText = true
            isAntiAlias = true
        }
    }

    /**
     * Paint for the highlighted entry's timestamp; onDrawHighlight sets its size and color before
     * each use.
     */
    private val highlightLabelPaint by lazy {
        Paint().apply {
            typeface = mNumberFontTypeface
            isAntiAlias = true
            isFakeBoldText = true
        }
    }

    private val highlightLabelBgPaint by lazy { Paint() }

    private val highlightVerticalLinePaint by lazy { Paint() }

    /**
     * A single Date reused for every format call, so no Date is allocated per label.
     */
    private val tmpDate by lazy { Date() }

    /**
     * Half the pixel width of the label text drawn most recently; each label overwrites it, so
     * after a pass it holds the value for the lowest index visited.
     */
    var labelHalfWidth: Float = 0f

    /**
     * onAttachedToWindow scales both icons to iconSize squares; drawing markers before that
     * throws, and drawLabels catches the exception.
     */
    private lateinit var watchBitMap: Bitmap
    private lateinit var cupBitMap: Bitmap

    /**
     * Icon edge in pixels; it also pushes the top of the highlight background down so the marker
     * row stays visible.
     */
    private var iconSize = 0

    /**
     * These values live in the companion object, so every CustomTimeBar reads the same values;
     * only this class can assign them.
     */
    companion object {
        private var anchorTime: Long = 0

        /**
         * Entry index of the rightmost label and of the cup icon; labels are laid out leftward
         * from here.
         */
        var cupIndex: Int = 34
            private set

        var rangeStart: Long = 0
            private set
        var rangeEnd: Long = 0
            private set

        var isShowMarkers: Boolean = false
            private set
    }

    override fun calculateValueRange(startIndex: Int, endIndex: Int, result: FloatArray) {
    }

    override fun prepare() {
    }

    /**
     * Draws the time labels and, when enabled, the watch and cup markers.
     */
    private fun drawTimeLabels(canvas: Canvas) {
        // segmentTerm is the range in seconds, used as the entry step between labels. For example,
        // rangeEnd - rangeStart = 10000 ms gives segmentTerm 10, so with cupIndex 34 the loop
        // visits 34, 24, 14 and 4. A zero or negative step makes the progression throw
        // IllegalArgumentException, which drawLabels catches, so no labels appear.
        val rangeMs = rangeEnd - rangeStart
        val segmentTerm = (rangeMs / 1000).toInt()

        // One step left of cupIndex (24 in the example); this label gets the watch icon.
        val defalutStart = cupIndex - segmentTerm

        // Walks from the cup index down to 0, one label per segment.
        var labelCount = 0
        // In the example the label times are: 34 gets rangeEnd, 24 gets rangeEnd - rangeMs (that
        // is, rangeStart), 14 gets anchorTime, and 4 reads kEntities[4].time. An index past
        // kEntities throws, and drawLabels catches it.
        for (i in cupIndex downTo 0 step segmentTerm) {
            if (i == defalutStart || i == cupIndex) {
                tmpDate.time = rangeEnd - labelCount * rangeMs
            } else if (labelCount == 2) {
                // The third label shows the anchor time.
                tmpDate.time = anchorTime
            } else {
                tmpDate.time = (kEntities[i].time)
            }
            labelCount++

            val text = chartConfig.type.labelFormat.format(tmpDate)
            labelHalfWidth = labelPaint.measureText(text) / 2

            // Adding 0.5 centers the label on the entry's slot; mapTo converts the value
            // coordinate to pixels in the same array.
            tmp2FloatArray[0] = i + 0.5f

            tmp2FloatArray[1] = 0f
            mapTo(tmp2FloatArray)
            val realX = tmp2FloatArray[0]
            val labelX = realX - labelHalfWidth
            // The baseline is lifted by the font's bottom metric so descenders stay inside the
            // strip.
            val realY = chartDisplayArea.height() - tmpFontMetrics.bottom

            // Icons sit 4 px from the top and are centered on the label's x.
            if (isShowMarkers) {

                if (i == defalutStart) {
                    canvas.drawBitmap(
                        watchBitMap,
                        realX - iconSize / 2,
                        4f,
                        null
                    )
                }
                if (i == cupIndex) {
                    canvas.drawBitmap(cupBitMap, realX - iconSize / 2, 4f, null)
                }
            }

            canvas.drawText(
                text,
                labelX,
                realY,
                labelPaint
            )
        }
    }

    private fun drawHighlight(canvas: Canvas) {
        // Without an active highlight, or when the chart config turns the vertical line off,
        // neither the line nor the timestamp box is drawn.
        val highlight = highlight ?: return
        if (!stockChart.config.showHighlightVerticalLine) {
            return
        }
        val highlightedIndex = highlight.intValueX
        // The line is skipped when the touch x falls outside the display area, but the timestamp
        // box can still be drawn.
        if (highlight.x >= chartDisplayArea.left && highlight.x <= chartDisplayArea.right) { // Draw vertical line.

            highlightVerticalLinePaint.color = stockChart.config.highlightVerticalLineColor
            highlightVerticalLinePaint.strokeWidth = stockChart.config.highlightVerticalLineWidth

            tmp2FloatArray[0] = (highlight.intValueX + 0.5f)
            tmp2FloatArray[1] = 0f
            mapTo(tmp2FloatArray)
            canvas.drawLine(
                tmp2FloatArray[0],
                chartDisplayArea.top,
                tmp2FloatArray[0],
                chartDisplayArea.bottom,
                highlightVerticalLinePaint
            )
        }
        // Out-of-range indexes and entities carrying flag 1 get no timestamp.
        if (highlightedIndex < 0 || highlightedIndex >= kEntities.size) {
            return
        }
        val entity = kEntities[highlightedIndex]
        if (entity.hasFlag(1)) {
            return
        }

        // A displayTime of 0 means none is set, so the entity's own time is shown.
        val time: Long = if (entity.displayTime == 0L)
            entity.time
        else
            entity.displayTime
        tmpDate.time = (time)
        val datetime = chartConfig.type.highlightFormat.format(tmpDate).toString()

        val textSize: Float = highlightLabelPaint.measureText(datetime)

        tmp2FloatArray[0] = (highlightedIndex + 0.5f)
        tmp2FloatArray[1] = 0f
        mapTo(tmp2FloatArray)
        // Keep the label inside the main display area.
        var mappedX: Float = tmp2FloatArray[0] - textSize / 2
        if (mappedX - 10f < chartMainDisplayArea.left) {
            mappedX = chartMainDisplayArea.left + 10
        }
        if (mappedX + textSize + 10f > chartMainDisplayArea.right) {
            mappedX = chartMainDisplayArea.right - textSize - 10
            if (mappedX - 10f < 0) {
                mappedX = 10f
            }
        }
        val y: Float = chartDisplayArea.height() - tmpFontMetrics.bottom

        // Draw solid background for highlight label.
        val bgLeftTopY: Float = chartDisplayArea.top + iconSize
        canvas.drawRect(
            mappedX - 10,
            bgLeftTopY,
            mappedX + textSize + 10,
            chartDisplayArea.bottom,
            highlightLabelBgPaint
        )
        canvas.drawText(
            datetime,
            mappedX,
            y,
            highlightLabelPaint
        )
    }

    override fun onDrawHighlight(canvas: Canvas) {
        // highlightStrokeWidth serves as the text size. The metrics are reloaded here because
        // drawLabels leaves them set for labelPaint.
        highlightLabelPaint.textSize = chartConfig.highlightStrokeWidth
        highlightLabelPaint.color = chartConfig.highlightLabelColor
        highlightLabelPaint.getFontMetrics(tmpFontMetrics)

        highlightLabelBgPaint.color = chartConfig.highlightColor
        drawHighlight(canvas)
    }

    override fun drawData(canvas: Canvas) {

    }

    override fun preDrawData(canvas: Canvas) {

    }

    override fun drawLabels(canvas: Canvas) {
        labelPaint.textSize = chartConfig.labelTextSize
        labelPaint.color = chartConfig.labelColor
        labelPaint.getFontMetrics(tmpFontMetrics)
        // Any exception from label layout, such as a bad step, missing bitmaps or a short entity
        // list, is logged and swallowed so the rest of the chart still draws.
        try {
            drawTimeLabels(canvas)
        } catch (e: Exception) {
            LogUtils.log("shujulog1", "drawLabelOfFundDay" + e.message)
        }

    }

    override fun drawBackground(canvas: Canvas) {
        canvas.drawColor(chartConfig.backgroundColor)
    }


    override fun drawAxes(canvas: Canvas) {
        // No axes.
    }

    override fun drawAddition(canvas: Canvas) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Marker icons are 15dp square.
        val context = getContext()
        // Each icon is decoded and then scaled to an iconSize square with filtering.
        iconSize = DisplayUtil.dp2px(context, 15f)

        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_watch)
        watchBitMap= Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true)
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_cup)
        cupBitMap= Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true)
    }
}
