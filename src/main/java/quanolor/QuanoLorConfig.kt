/*
 * Configures a child chart. Height, margins, y-axis formatter, style and padding go to
 * BaseChildChartConfig; series configs, moving-average line styles and a tooltip formatter are
 * kept here. Only five properties are var: secondSeries, the first three MA colors and
 * tooltipFormatter, so only these can change after construction. The fifth MA line has a color but
 * no width.
 */
package quanolor

import android.graphics.Color
import chartcallbacks.HighlightListener
import com.github.priterel.stockchart.childchart.base.IndexLabelConfig

class QuanoLorConfig constructor(
    height: Int = 500,
    topMargin: Int = 0,
    bottomMargin: Int = 0,
    yAxisFormatter: HighlightListener? = null,
    style: IndexLabelConfig? = null,
    paddingTop: Float = 50f,
    paddingBottom: Float = 10f,
    firstSeries: IndexLabelConfig? = null,
    secondSeries: IndexLabelConfig? = null,
    ma1Color: Int = Color.WHITE,
    ma1Width: Float = 3f,
    ma2Color: Int = Color.YELLOW,
    ma2Width: Float = 3f,
    ma3Color: Int = Color.BLUE,
    ma3Width: Float = 3f,
    ma4Color: Int = Color.parseColor("#E11D74"),
    ma4Width: Float = 3f,
    ma5Color: Int = Color.parseColor("#01C5C4"),
    tooltipFormatter: ((Float) -> String)? = com.github.priterel.stockchart.ChartDefaults.valueFormatter()
) : com.github.priterel.stockchart.childchart.base.BaseChildChartConfig(
        height,
        topMargin,
        bottomMargin,
        yAxisFormatter,
        style,
        paddingTop,
        paddingBottom
) {
    val firstSeries = firstSeries
    var secondSeries = secondSeries
    var ma1Color = ma1Color
    val ma1Width = ma1Width
    var ma2Color = ma2Color
    val ma2Width = ma2Width
    var ma3Color = ma3Color
    val ma3Width = ma3Width
    val ma4Color = ma4Color
    val ma4Width = ma4Width
    val ma5Color = ma5Color
    /**
     * Nullable, with ChartDefaults.valueFormatter() as the default.
     */
    var tooltipFormatter = tooltipFormatter
}
