/*
 * Built on Indicator.MACD, so its outputs are DIF, DEA and MACD, matched to the three colours by
 * position.
 */
package macd

import android.graphics.Color
import com.github.priterel.stockchart.childchart.base.IndexChartConfig
import indicator.Indicator

/**
 * MACD: the DIF and DEA lines and the MACD bars (rise colour above 0, down colour below;
 * macdColor is its label colour).
 */
class MacdChartConfig : IndexChartConfig(Indicator.MACD()) {
    var difLineColor = Color.parseColor("#FF9600")
    var deaLineColor = Color.parseColor("#935EBD")
    var macdColor = Color.RED

    override val lineColors: List<Int>
        get() = listOf(difLineColor, deaLineColor, macdColor)

    /**
     * Index 2 is the MACD list, the third output of Indicator.MACD.
     */
    override val barRows: Set<Int>
        get() = setOf(2)
}
