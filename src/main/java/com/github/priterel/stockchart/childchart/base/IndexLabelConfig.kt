package com.github.priterel.stockchart.childchart.base

/**
 * The label at the top left of a child chart with the values of its lines at the highlighted (or
 * last shown) entry. Without textFormatter the chart's own value formatter is used.
 */
class IndexLabelConfig(
    val textColor: Int,
    val textMarginLeft: Int,
    val textSize: Float,
    val textFormatter: ((Float) -> String)? = null
)
