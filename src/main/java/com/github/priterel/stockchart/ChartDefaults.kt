package com.github.priterel.stockchart

import android.graphics.Color

/**
 * Defaults shared by the chart configs.
 */
object ChartDefaults {

    /**
     * Fill under a mountain line, top to bottom: translucent blue fading out.
     */
    fun mountainGradientColors(): IntArray = intArrayOf(Color.parseColor("#331677FF"), Color.TRANSPARENT)

    /**
     * Two decimals in the default locale.
     */
    fun valueFormatter(): (Float) -> String = { value -> String.format("%.2f", value) }
}
