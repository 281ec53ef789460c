package com.github.priterel.stockchart.childchart.base

import com.github.priterel.stockchart.ChartDefaults
import indicator.Indicator

/**
 * Config of a child chart that draws the output lines of an [Indicator] (IndexChart).
 */
open class IndexChartConfig(
    /** The indicator drawn; null draws none. */
    var index: Indicator? = null
) : BaseChildChartConfig() {

    /** Formats the index label's values when the label has no formatter of its own. */
    var valueFormatter: (Float) -> String = ChartDefaults.valueFormatter()

    /** Part of an entry's width left free beside its bar or candle. */
    var barSpaceRatio = 0.2f

    /** Width of the index lines (px). */
    var indexStrokeWidth = 2

    /** Colour of each output line, in order; a line without a colour is not drawn. */
    open val lineColors: List<Int>
        get() = emptyList()

    /** Output lines drawn as bars from 0 (rise colour above 0, down colour below). */
    open val barRows: Set<Int>
        get() = emptySet()

    /** Bars as outlines only. */
    open val hollowBars: Boolean
        get() = false
}
