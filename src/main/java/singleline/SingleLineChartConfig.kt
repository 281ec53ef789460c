/*
 * One settable colour, wrapped in a new one-item list each time lineColors is read.
 */
package singleline

import android.graphics.Color
import com.github.priterel.stockchart.childchart.base.IndexChartConfig

/**
 * An indicator chart of one line.
 */
class SingleLineChartConfig : IndexChartConfig() {
    var lineColor = Color.parseColor("#FF9600")

    override val lineColors: List<Int>
        get() = listOf(lineColor)
}
