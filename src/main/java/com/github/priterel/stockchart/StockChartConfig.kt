package com.github.priterel.stockchart

import android.content.Context
import android.graphics.Color
import android.graphics.PathEffect
import chartcallbacks.GestureListener
import com.github.priterel.stockchart.childchart.base.ChildChartFactory
import market.Candle

/**
 * What a StockChart shows: its entries, the child charts (top to bottom), the shown range of
 * entries and what the gestures may do, and the settings all children share. Changes are drawn on
 * StockChart.notifyChanged (scroll, scale and highlight redraw by themselves).
 */
class StockChartConfig {

    /** The entries of every child chart, oldest first. */
    val kEntities = ArrayList<Candle>()

    /** Entries across the chart width at scale 1; the time-share view sets a whole session. */
    var maxDisplayCount = 60

    /** Index of the entry at the left edge; fractional while scrolling. */
    var showStartIndex = 0f

    /** Zoom: maxDisplayCount / scaleFactor entries are shown. */
    var scaleFactor = 1f
    var scaleFactorMin = 0.1f
    var scaleFactorMax = 5f

    val showCount: Float
        get() = maxDisplayCount / scaleFactor

    var scrollEnable = true
    var scaleEnable = true

    var riseColor = Color.RED
    var downColor = Color.GREEN
    var backgroundColor = Color.TRANSPARENT

    /** Space (px) left of and right of the data area of every child (the right one holds the price labels). */
    var chartMainDisplayAreaPaddingLeft = 0
    var chartMainDisplayAreaPaddingRight = 0

    /** Grid drawn behind each child's data: evenly spaced lines inside the data area. */
    var gridLineColor = Color.LTGRAY
    var gridLineStrokeWidth = 1
    var gridHorizontalLineCount = 0
    var gridVerticalLineCount = 0

    var showHighlightHorizontalLine = true
    var highlightHorizontalLineColor = Color.GRAY
    var highlightHorizontalLineWidth = 1f
    var highlightHorizontalLinePathEffect: PathEffect? = null
    var showHighlightVerticalLine = true
    var highlightVerticalLineColor = Color.GRAY
    var highlightVerticalLineWidth = 1f
    var highlightVerticalLinePathEffect: PathEffect? = null

    /** Previous close, drawn as a dashed line in the time-share (mountain) view; null draws none. */
    var preClosePrice: Float? = null

    /** The child charts, top to bottom. */
    val childChartFactories = ArrayList<ChildChartFactory<*>>()

    val gestureListeners = ArrayList<GestureListener>()

    /**
     * Sizes the highlight lines for the screen density: 1dp.
     */
    fun applyDensity(context: Context) {
        highlightHorizontalLineWidth = context.resources.displayMetrics.density
        highlightVerticalLineWidth = context.resources.displayMetrics.density
    }

    fun addChildCharts(vararg factories: ChildChartFactory<*>) {
        childChartFactories.addAll(factories)
    }

    fun removeChildCharts(vararg factories: ChildChartFactory<*>) {
        childChartFactories.removeAll(factories.toSet())
    }

    fun addGestureListener(listener: GestureListener) {
        gestureListeners.add(listener)
    }

    /**
     * Replaces the entries; the entry at [showStartIndex] goes to the left edge.
     */
    fun setKEntities(entities: List<Candle>, showStartIndex: Int = 0) {
        kEntities.clear()
        kEntities.addAll(entities)
        this.showStartIndex = showStartIndex.coerceAtLeast(0).toFloat()
    }

    /**
     * Puts older entries before the first one; the shown entries stay where they are.
     */
    fun appendLeftKEntities(entities: List<Candle>) {
        kEntities.addAll(0, entities)
        showStartIndex += entities.size
    }

    fun modifyKEntity(index: Int, entity: Candle) {
        kEntities[index] = entity
    }

    /**
     * Inserts [entity] at [index], by default after the last entry. While the newest entry was
     * shown, the range moves on so the new one is shown too.
     */
    fun insertNewKEntity(entity: Candle, index: Int = kEntities.size) {
        val showingEnd = showStartIndex + showCount >= kEntities.size
        kEntities.add(index, entity)
        if (showingEnd && kEntities.size > showCount) {
            showStartIndex = kEntities.size - showCount
        }
    }
}
