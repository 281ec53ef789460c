package com.github.priterel.stockchart.childchart.base

import chartcallbacks.HighlightListener

/**
 * What every child chart has: its height and the margins above and below it in the StockChart
 * (px), the listener of its long-press highlight, the index label drawn at its top, and the space
 * (px) kept free above and below its data.
 */
open class BaseChildChartConfig(
    var height: Int = 500,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var highlightListener: HighlightListener? = null,
    var indexLabel: IndexLabelConfig? = null,
    var chartMainDisplayAreaPaddingTop: Float = 50f,
    var chartMainDisplayAreaPaddingBottom: Float = 10f
)
