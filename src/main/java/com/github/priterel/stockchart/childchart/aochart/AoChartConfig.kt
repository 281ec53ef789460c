package com.github.priterel.stockchart.childchart.aochart

import com.github.priterel.stockchart.childchart.base.IndexChartConfig
import indicator.Indicator

/**
 * Config of the AO histogram: Indicator.AO drawn as bars, solid or hollow.
 */
class AoChartConfig : IndexChartConfig(Indicator.AO()) {

    var barType: BarType = BarType.Solid()

    override val barRows: Set<Int>
        get() = setOf(0)

    override val hollowBars: Boolean
        get() = barType is BarType.Hollow

    sealed class BarType {
        class Hollow : BarType()
        class Solid : BarType()
    }
}
