/*
 * Holds the time bar's colors, text sizes and date-format pair, and passes the six leading base
 * values to BaseChildChartConfig with null as its fifth argument. CustomTimeBar reads
 * backgroundColor, labelTextSize and labelColor for the axis labels, the highlight fields for the
 * touched entry's box, and type for both text formats.
 */
package com.github.priterel.stockchart.childchart.timebar

import android.graphics.Color
import androidx.annotation.ColorInt
import chartcallbacks.HighlightListener
import com.github.priterel.stockchart.childchart.base.BaseChildChartConfig
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Config for [CustomTimeBar].
 */
class TimeBarConfig(
        baseInt1: Int = 80,
        baseInt2: Int = 0,
        baseInt3: Int = 0,
        baseListener: HighlightListener? = null,
        baseFloat1: Float = 0f,
        baseFloat2: Float = 0f,
        /**
         * Time bar background color.
         */
        @ColorInt var backgroundColor: Int = Color.TRANSPARENT,

        /**
         * Time label text size.
         */
        var labelTextSize: Float = 30f,

        /**
         * Time label text color.
         */
        @ColorInt var labelColor: Int = Color.LTGRAY,

        /**
         * Highlight label text size.
         */
        var highlightStrokeWidth: Float = 30f,

        /**
         * Highlight label text color.
         */
        @ColorInt val highlightLabelColor: Int = Color.WHITE,

        /**
         * Highlight label background color.
         */
        @ColorInt var highlightColor: Int = Color.LTGRAY,

        var type: TimeBarFormats = TimeBarFormats.MonthFormats()
) : BaseChildChartConfig(baseInt1, baseInt2, baseInt3, baseListener, null, baseFloat1, baseFloat2) {

    /**
     * Each subclass pairs a labelFormat for the axis labels with a highlightFormat for the
     * highlighted entry's timestamp. Either format can be replaced through the subclass
     * constructor. Default arguments build new SimpleDateFormat instances for each construction,
     * using the default locale and time zone.
     */
    sealed class TimeBarFormats(val labelFormat: DateFormat, val highlightFormat: DateFormat) {
        /**
         * For minute data, labels show month, day, hour and minute, and the highlight adds the
         * year.
         */
        class MinuteFormats(labelDateFormat: DateFormat = SimpleDateFormat("MM-dd HH:mm"),
                            highlightLabelDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm"))
            : TimeBarFormats(labelDateFormat, highlightLabelDateFormat)

        /**
         * This is the default for TimeBarConfig.type. Labels show year and month, and the
         * highlight shows the full day.
         */
        class MonthFormats(labelDateFormat: DateFormat = SimpleDateFormat("yyyy-MM"),
                           highlightLabelDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd"))
            : TimeBarFormats(labelDateFormat, highlightLabelDateFormat)


        /**
         * Labels show the year alone, and the highlight shows the full day.
         */
        class YearFormats(labelDateFormat: DateFormat = SimpleDateFormat("yyyy"),
                          highlightLabelDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd"))
            : TimeBarFormats(labelDateFormat, highlightLabelDateFormat)

        /**
         * Its default patterns match MonthFormats.
         */
        class DayFormats(labelDateFormat: DateFormat = SimpleDateFormat("yyyy-MM"),
                         highlightLabelDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd"))
            : TimeBarFormats(labelDateFormat, highlightLabelDateFormat)
    }
}
