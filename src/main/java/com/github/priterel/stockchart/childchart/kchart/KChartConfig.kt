/*
 * Holds the main chart's settings as mutable properties that KChart reads on each range and draw
 * pass: the chart type, the mountain colours and stroke, the previous-close colour, the side price
 * labels, the highlight labels and fixed y bounds.
 */
package com.github.priterel.stockchart.childchart.kchart

import android.graphics.Color
import com.github.priterel.stockchart.ChartDefaults
import com.github.priterel.stockchart.childchart.base.HighlightLabelConfig
import com.github.priterel.stockchart.childchart.base.IndexChartConfig
import indicator.Indicator

/**
 * Config of the main chart (KChart): candles or the time-share mountain, the index drawn over
 * them (MA, EMA, BOLL, SAR) in lineColors, and the price labels at its sides.
 */
class KChartConfig(
    var kChartType: KChartType = KChartType.CandleStick(),
    index: Indicator? = null
) : IndexChartConfig(index) {

    /**
     * Overridden as a var, unlike the base's fixed empty list, so the colours of the index lines
     * can be set on this config.
     */
    override var lineColors: List<Int> = emptyList()

    /** Mountain: the close line, the fill below it (top to bottom) and the line width (px). */
    var mountainChartColor = Color.BLUE
    var mountainLinearGradientColors: IntArray = ChartDefaults.mountainGradientColors()
    /**
     * Given in whole pixels; KChart converts it to a Float stroke width.
     */
    var mountainChartStrokeWidth = 2

    /** Colour of the dashed previous-close line of the mountain. */
    var preCloseLineColor = Color.GRAY

    /** Price labels down the left and the right side; null draws none. */
    var leftLabelConfig: LabelConfig? = null
    var rightLabelConfig: LabelConfig? = null

    /** Labels at the ends of the highlight lines (KMoveChart). */
    var highlightLabelLeft: HighlightLabelConfig? = null
    var highlightLabelRight: HighlightLabelConfig? = null
    var highlightLabelTop: HighlightLabelConfig? = null
    var highlightLabelBottom: HighlightLabelConfig? = null

    /** Fixed value bounds; KMoveChart uses them when both are set. */
    var yValueMin: Float? = null
    var yValueMax: Float? = null

    /**
     * Sealed, so the type is only ever CandleStick or Mountain; KChart tests it with is, so which
     * instance is used does not matter.
     */
    sealed class KChartType {
        /** Open-close body and high-low wick per entry, in rise or down colour. */
        class CandleStick : KChartType()

        /** Time-share: the close line with a gradient fill below. */
        class Mountain : KChartType()
    }

    /**
     * [count] price labels spread from [marginTop] below the data area's top to [marginBottom]
     * above its bottom, [horizontalMargin] from the side (px).
     */
    class LabelConfig(
        val count: Int,
        val textFormatter: (Float) -> String,
        val textSize: Float,
        val textColor: Int,
        val horizontalMargin: Int,
        val marginTop: Int,
        val marginBottom: Int
    )
}
