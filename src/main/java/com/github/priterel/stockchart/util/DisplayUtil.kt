/*
 * Converts dp and sp to pixels through the context's display metrics, and formats prices to a
 * fixed number of decimals.
 */
package com.github.priterel.stockchart.util

import android.content.Context
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Sizes for the chart and the screens around it.
 */
object DisplayUtil {

    /**
     * dp to whole pixels, rounded; layout sizes and the chart's Int sizes take this.
     */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * sp to pixels for text sizes; follows the user's font scale.
     */
    fun sp2px(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    /**
     * toPlainString never uses exponent notation, and setScale also pads, so 2.5f with 3 digits
     * gives "2.500".
     */
    object PriceFormat {
        /**
         * The price with [decimals] digits, rounded half up; goes through the float's decimal text,
         * so 1.005f with 2 digits gives "1.01".
         */
        fun format(value: Float, decimals: Int): String =
            BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toPlainString()
    }
}
