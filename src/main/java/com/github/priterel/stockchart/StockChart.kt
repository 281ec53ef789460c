/*
 * Keeps one view per ChildChartFactory of the config in a vertical LinearLayout, and turns touches
 * into changes of the shared config's showStartIndex and scaleFactor or of highlight, then
 * invalidates every child. onTouchEvent feeds each event to the scale detector, then to the
 * gesture detector, then handles moves and the finger lifting itself. scrolled and loadEarlierSent
 * cover one touch and are reset on up or cancel. notifyChanged has to run after the config's
 * children or entries change, since only it rebuilds the views and calls prepare.
 */
package com.github.priterel.stockchart

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.LinearLayout
import app.gesture.GestureEvent
import com.github.priterel.stockchart.childchart.base.BaseChildChart
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import kotlin.math.abs
import kotlin.math.max

/**
 * The stock chart view: the child charts of its config stacked top to bottom, all showing the same
 * range of entries. A horizontal drag scrolls the range, a pinch zooms it (as the config allows),
 * a long press sets the highlight and moves it with the finger, a tap clears it.
 */
class StockChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Swapped by setConfig; config always reads the current one.
     */
    private var chartConfig = StockChartConfig()

    val config: StockChartConfig
        get() = chartConfig

    /** The highlight in this view's pixels; valueX is the entry index. null when there is none. */
    var highlight: GestureEvent? = null
        private set

    /**
     * Keyed by factory, so a chart view lives on through notifyChanged for as long as its factory
     * stays in the config.
     */
    private val childCharts = LinkedHashMap<ChildChartFactory<*>, BaseChildChart<*>>()
    /**
     * Set by any scroll in the current touch, and checked on finger up to decide on onReset.
     */
    private var scrolled = false
    /**
     * Makes onLoadEarlier fire only once per touch.
     */
    private var loadEarlierSent = false

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown lets the detector go on to report scrolls, long presses and
        // taps.
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Only mostly horizontal drags scroll, and none while a highlight is shown, e.g.
            // distanceX 10 with distanceY 3 scrolls; the parent is kept from taking the touch
            // over.
            if (highlight == null && config.scrollEnable && abs(distanceX) > abs(distanceY)) {
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollBy(distanceX)
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            parent?.requestDisallowInterceptTouchEvent(true)
            setHighlight(e.x, e.y)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (highlight != null) {
                highlight = null
                // Every child's listener hears of the clearing, not only the one that was touched.
                childCharts.values.forEach { it.chartConfig.highlightListener?.onHighlightCleared() }
                invalidateCharts()
            }
            return true
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (config.scaleEnable && highlight == null) {
                // The newest shown entry stays at the right edge.
                val end = config.showStartIndex + config.showCount
                // E.g. maxDisplayCount 60, scale 1 and start 40 give end 100; a pinch factor of 2
                // makes scale 2 and showCount 30, so start becomes 70.
                config.scaleFactor =
                    (config.scaleFactor * detector.scaleFactor).coerceIn(config.scaleFactorMin, config.scaleFactorMax)
                config.showStartIndex = (end - config.showCount).coerceIn(0f, maxStartIndex())
                invalidateCharts()
            }
            return true
        }
    })

    init {
        orientation = VERTICAL
    }

    fun setConfig(config: StockChartConfig) {
        chartConfig = config
        notifyChanged()
    }

    /**
     * Applies the config: the child charts added or removed, their sizes, the entries. [animated]
     * fades the charts in, for newly loaded data.
     */
    fun notifyChanged(animated: Boolean = false) {
        val factories = config.childChartFactories
        // Drops charts whose factories were removed, so getOrPut creates views only for new
        // factories.
        childCharts.keys.retainAll(factories.toSet())
        val charts = factories.map { factory -> childCharts.getOrPut(factory) { factory.createChart() } }
        // Views are re-added only when their set or order differs, so an unchanged config keeps
        // its attached views.
        if ((0 until childCount).map { getChildAt(it) } != charts) {
            removeAllViews()
            charts.forEach { addView(it) }
        }
        charts.forEach { chart ->
            chart.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, chart.chartConfig.height).apply {
                topMargin = chart.chartConfig.marginTop
                bottomMargin = chart.chartConfig.marginBottom
            }
            chart.prepare()
        }
        setBackgroundColor(config.backgroundColor)
        invalidateCharts()
        if (animated) {
            alpha = 0f
            animate().alpha(1f).setDuration(300)
        }
    }

    private fun invalidateCharts() {
        childCharts.values.forEach { it.invalidate() }
    }

    /**
     * E.g. 100 entries with showCount 30 give 70, putting the last entry at the right edge; fewer
     * entries than showCount give 0.
     */
    private fun maxStartIndex() = max(0f, config.kEntities.size - config.showCount)

    /** Width of one entry in pixels. */
    private fun slotWidth() =
        (width - config.chartMainDisplayAreaPaddingLeft - config.chartMainDisplayAreaPaddingRight) / config.showCount

    private fun scrollBy(distanceX: Float) {
        scrolled = true
        // distanceX is positive when the finger moves left, so dragging left shows newer entries;
        // pixels become entries through slotWidth, e.g. 20 px at 10 px per entry moves 2 entries.
        config.showStartIndex = (config.showStartIndex + distanceX / slotWidth()).coerceIn(0f, maxStartIndex())
        // Reaching the first entry while dragging towards older ones reports onLoadEarlier.
        if (config.showStartIndex == 0f && distanceX < 0 && !loadEarlierSent) {
            loadEarlierSent = true
            config.gestureListeners.forEach { it.onLoadEarlier() }
        }
        invalidateCharts()
    }

    private fun setHighlight(x: Float, y: Float) {
        // E.g. x 105, left padding 5, slot width 10 and start 20 give valueX 30.
        val valueX = config.showStartIndex + (x - config.chartMainDisplayAreaPaddingLeft) / slotWidth()
        highlight = GestureEvent(x, y, valueX, 0f)
        childCharts.values.forEach { chart ->
            chart.chartConfig.highlightListener?.let { listener -> chart.highlight?.let { listener.onHighlight(it) } }
        }
        invalidateCharts()
    }

    /**
     * Taking every event keeps the children from getting touches, so all gestures are handled
     * here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            // After a long press, moves drag the highlight along, except during a pinch.
            MotionEvent.ACTION_MOVE -> if (highlight != null && !scaleDetector.isInProgress) setHighlight(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (highlight != null) {
                    childCharts.values.forEach { it.chartConfig.highlightListener?.onHighlightEnd() }
                }
                // onReset fires only when this touch scrolled and ended on the first entry.
                if (scrolled && config.showStartIndex == 0f) {
                    config.gestureListeners.forEach { it.onReset() }
                }
                scrolled = false
                loadEarlierSent = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }
}
