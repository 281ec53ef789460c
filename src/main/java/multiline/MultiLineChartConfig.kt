/*
 * Three settable colours, read in line order, so a chart of fewer lines uses only the first ones.
 */
package multiline

import android.graphics.Color
import com.github.priterel.stockchart.childchart.base.IndexChartConfig

/**
 * An indicator chart of up to three lines.
 */
class MultiLineChartConfig : IndexChartConfig() {
    var line1Color = Color.parseColor("#FF9600")
    var line2Color = Color.parseColor("#935EBD")
    var line3Color = Color.parseColor("#1677FF")

    /**
     * The list is rebuilt on every read, so a colour set later takes effect.
     */
    override val lineColors: List<Int>
        get() = listOf(line1Color, line2Color, line3Color)
}
