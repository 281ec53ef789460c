package com.github.priterel.stockchart

import android.graphics.Color

/**
 * Defaults shared by the chart configs.
 */
object ChartDefaults {

    /**
     * Set by the detail screen before its chart is built: digits of the indicator values, digits
     * of the prices, and whether the time-share view shows the previous close (off for type 5).
     */
    var indexDecimals = 2
    var priceDecimals = 2
    var showPreClose = true

    /**
     * Fill under a mountain line, top to bottom: translucent blue fading out.
     */
    fun mountainGradientColors(): IntArray = intArrayOf(Color.parseColor("#331677FF"), Color.TRANSPARENT)

    /**
     * Two decimals in the default locale.
     */
    fun valueFormatter(): (Float) -> String = { value -> String.format("%.2f", value) }
}
