package com.github.priterel.stockchart.childchart.base

/**
 * A boxed label at one end of a highlight line: its text size and colour, box colour, formatter,
 * padding around the text and corner radius (px).
 */
class HighlightLabelConfig(
    val textSize: Float,
    val textColor: Int,
    val bgColor: Int,
    val textFormatter: (Float) -> String,
    val padding: Float,
    val bgCorner: Float
)
