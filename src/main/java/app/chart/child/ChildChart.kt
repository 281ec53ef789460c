/*
 * Passes line-count, offset, decimals, formatter and width settings to BaseChildChartConfig, with
 * null as the fifth base argument, and keeps an optional label.
 */
package app.chart.child

import chartcallbacks.HighlightListener
import com.github.priterel.stockchart.childchart.base.BaseChildChartConfig

class ChildChart(
    maxLineCount: Int = 500,
    horizontalLineOffset: Int = 0,
    decimals: Int = 0,
    valueFormatter: HighlightListener? = null,
    curveLineWidth: Float = 50f,
    strokeWidth: Float = 10f,
    private val label: String? = null,
) : BaseChildChartConfig(
    maxLineCount,
    horizontalLineOffset,
    decimals,
    valueFormatter,
    null,
    curveLineWidth,
    strokeWidth
) {

    /**
     * Returns null when no label was passed in.
     */
    fun getLabel(): String? = label
}
