/*
 * Turns BigDecimal values into display strings for amounts and changes, and colours views by the
 * sign of a today-minus-yesterday difference. The formatting methods return "-" for missing or
 * zero input. Before each use they reassign the shared decimalFormat field with a pattern from
 * DecimalUtils.buildPattern(scale) and RoundingMode.DOWN, so digits beyond the scale are cut
 * rather than rounded. formatAbbreviated divides large values by a power of ten chosen by the
 * saved language and appends a unit, and formatCompact reuses it. The remaining helpers set text
 * colours, trend icons, HTML font colours, vibration and a translated trading status.
 */
package com.selrevan.mvvm.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.selrevan.mvvm.App
import com.selrevan.mvvm.R
import com.selrevan.mvvm.lang.translate

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.pow

object NumberFormatUtils {

    /**
     * formatWithPrefixUnit, formatWithSuffixUnit and formatAbbreviated replace this field before
     * formatting, so their pattern and DOWN rounding come from those methods rather than from
     * these settings.
     */
    private var decimalFormat= (DecimalFormat()).apply {
        //最多保留4位小数
        maximumFractionDigits = 4
        //至少保留2位小数
        minimumFractionDigits = 2
        //直接舍去多余位数，默认RoundingMode.HALF_EVEN
        roundingMode = RoundingMode.DOWN
    }

    fun formatDecimal(decimal: BigDecimal?, scale: Int): String {
        // The empty unit means the result is just the number cut to scale digits.
        return if (EmptyChecker.isEmpty(decimal)) "-" else NumberFormatUtils.formatWithSuffixUnit(decimal, scale, "")
    }

    /**缩小精度处理
     *固定数精度处理，如mValue / 10^mPrec*/
    fun formatScaled(
        num: BigDecimal?,
        fixedNum: BigDecimal?,
        scale: Int
    ): String {
        // Returns "-" for null input or a zero num; otherwise num is divided by 10 raised to
        // fixedNum, for example 123456 with fixedNum 2 is divided by 100.0, then formatted through
        // DecimalUtils.formatWithPattern.
        if (null == num || null == fixedNum) return "-"
        if (DecimalUtils.isZero(num))
            return "-"
        return DecimalUtils.formatWithPattern(
            ",##0",
            DecimalUtils.buildPattern(scale),
            DecimalUtils.divideByDouble(
                num,
                10.0.pow(fixedNum.toDouble()),
                scale
            )
        )
    }

    fun getTrendColor(today: BigDecimal?, yesterday: BigDecimal?): Int {
        // A missing value gets Constants.redColor, the same as today ≥ yesterday; only a strictly
        // lower today gives greenColor.
        return if (null == today || null ==yesterday) {
            Constants.redColor
        } else {
            val result = today - yesterday
            if (DecimalUtils.isNonNegative(result)) Constants.redColor else Constants.greenColor
        }
    }
    fun formatWithPrefixUnit(unit: String, decimal: BigDecimal?, scale: Int): String {
        return if (EmptyChecker.isEmpty(decimal)) "-" else {
            // RoundingMode.DOWN cuts extra digits instead of rounding, so with two kept digits
            // 1.239 shows as 1.23 after the unit prefix.
            decimalFormat=DecimalUtils.createDecimalFormat("0", DecimalUtils.buildPattern(scale)).apply {
                roundingMode = RoundingMode.DOWN
            }
            unit + decimalFormat.format(decimal)
        }
    }

    fun formatWithSuffixUnit(decimal: BigDecimal?, scale: Int = 2, unit: String = ""): String {
        // The guard is DecimalUtils.isZero rather than EmptyChecker, so a zero value yields "-".
        if (DecimalUtils.isZero(decimal)) {
            return "-"
        }
        decimalFormat=DecimalUtils.createDecimalFormat("0", DecimalUtils.buildPattern(scale)).apply {
            roundingMode = RoundingMode.DOWN
        }
        return decimalFormat.format(decimal) + unit
    }

    //大数值按语言缩写为带单位的字符串
    fun formatAbbreviated(decimal: BigDecimal?, scale: Int, bigFixed: Boolean): String {
        // Shadowed local, so the value can be replaced by its scaled-down form before formatting.
        var decimal = decimal
        if (DecimalUtils.isZero(decimal)) {
            return "-"
        }
        val pattern: String
        // Divisor and unit stay 1 and empty when no threshold matches, so small values are only
        // reformatted.
        var dec = 1f
        var unit = ""
        val language = PreferenceUtils.getLanguage2()
        // Chinese locales step at 1e4, 1e8 and 1e12 with translated units, while other languages
        // use K, M, B and T at powers of a thousand. The largest threshold is checked first, so
        // 2,500,000 is divided to 2.5 under M in English and to 250 under the 1e4 unit in Chinese.
        if (language.startsWith("zh")) {
            if (DecimalUtils.isAtLeast(decimal, 1e12.toBigDecimal())) {
                unit = translate("万亿")
                dec = 1e12f
                pattern = "##"
            } else if (DecimalUtils.isAtLeast(decimal, 1e8.toBigDecimal())) {
                unit = translate("亿")
                dec = 1e8f
                pattern = "##"
            } else if (DecimalUtils.isAtLeast(decimal, 1e4.toBigDecimal())) {
                unit = translate("万")
                dec = 1e4f
                pattern = "##"
            } else if (bigFixed) {
                // Below 1e4 with bigFixed set, the pattern has max(scale, 2) '#' characters, so
                // scale 4 gives "####" and scale 1 gives "##".
                pattern= if (scale > 2 ) {
                    "##" + "#".repeat(scale - 2)
                } else {
                    "##"
                }
            } else {
                pattern = DecimalUtils.buildPattern(scale)
            }
        } else {
            pattern = if (DecimalUtils.isAtLeast(decimal, 1e12.toBigDecimal())) {
                unit = "T"
                dec = 1e12f
                "##"
            } else if (DecimalUtils.isAtLeast(decimal, 1e9.toBigDecimal())) {
                unit = "B"
                dec = 1e9f
                "##"
            } else if (DecimalUtils.isAtLeast(decimal, 1e6.toBigDecimal())) {
                unit = "M"
                dec = 1e6f
                "##"
            } else if (DecimalUtils.isAtLeast(decimal, 1e3.toBigDecimal())) {
                unit = "K"
                dec = 1e3f
                "##"
            } else {
                DecimalUtils.buildPattern(scale)
            }
        }
        // Divides by the chosen power, or by 1 when no unit applies, at the requested scale.
        decimal = DecimalUtils.divideByDouble(decimal, dec.toDouble(), scale)
        decimalFormat=DecimalUtils.createDecimalFormat("0", pattern).apply {
            roundingMode = RoundingMode.DOWN
        }
        return AppUtils.stripTrailingZeros(decimalFormat.format(decimal)) + unit
    }

     /*
     * 设置涨跌幅比例
     */
    fun formatChangePercent(today: BigDecimal?, yesterday: BigDecimal?): String {
        if (today == null || yesterday == null) {
            return "-"
        } else if (!DecimalUtils.isZero(yesterday)) {
            val value1 = today - yesterday
            return DecimalUtils.formatRatioPercent(value1, yesterday, 100.0, 2)
        }
        return "-"
    }

     /**
      * Delegates to DecimalUtils.subtractScaled, giving today minus yesterday at the given scale.
      */
     fun subtract(num: BigDecimal?, fixedNum: BigDecimal?, scale: Int = 2): BigDecimal {
        return DecimalUtils.subtractScaled(num, fixedNum, scale)
    }


    fun setTextColors(today: BigDecimal?, yesterday: BigDecimal?, vararg tvs: TextView) {
        // Equal values count as non-negative and get redColor.
        val color =
            if (DecimalUtils.isNonNegative(NumberFormatUtils.subtract(today, yesterday))) Constants.redColor else Constants.greenColor
        for (tv in tvs) {
            tv.setTextColor(color)
        }
    }

    fun setTrendImage(iv: ImageView, today: BigDecimal?, yesterday: BigDecimal?) {
        val result= subtract(today,yesterday)
        // Non-negative results show green_up tinted with redColor, and negatives show down_red
        // tinted with greenColor; the colour filter tints the drawable.
        if (DecimalUtils.isNonNegative(result)) {
            iv.setImageResource(R.mipmap.green_up)
            iv.setColorFilter(Constants.redColor)
        } else {
            iv.setImageResource(R.mipmap.down_red)
            iv.setColorFilter(Constants.greenColor)
        }
    }

    fun setImageAndColor(
        iv: ImageView,
        @ColorInt color: Int,
        @DrawableRes resId: Int
    ) {
        iv.setImageResource(resId)
        iv.setColorFilter(color)
    }

    fun formatCompact(value: BigDecimal?,scale:Int):   String{
        return formatAbbreviated(value, scale, true)
    }

    fun formatChangeWithSign(today: BigDecimal?, yesterday: BigDecimal?,scale:Int): String {
        if (today == null  || yesterday == null) {
            // Null input, or both values zero, returns a fixed neutral string without computing.
            return "+0.00 +0.00%"
        }
        if(today.compareTo(BigDecimal.ZERO) == 0 && yesterday.compareTo(BigDecimal.ZERO) == 0){
            return "+0.00 +0.00%"
        }
        val changeValue = subtract(today, yesterday,scale)

        // A zero yesterday with a non-zero today cannot form a ratio, so the percent part is
        // forced to "+0.00%".
        val valueStr = if(DecimalUtils.isZero(yesterday)) "+0.00%" else DecimalUtils.formatRatioPercent(
            today - yesterday, yesterday, 100.0, 2
        )

        val positive = DecimalUtils.isNonNegative(changeValue)
        // Only non-negative changes get an explicit '+'; a negative change relies on the formatted
        // number for its sign.
        val sign = if (positive) "+" else ""

        return "$sign${AppUtils.formatPrecision(changeValue,scale)} $valueStr"
    }
    fun vibrate(context: Context, milliseconds: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26 (O); older devices use the deprecated duration-only
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    milliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
    fun toColoredHtml(tar:String):String{
        // Constants.enabledFlag "1" maps up to red_e3 and down to green_00, and any other value
        // swaps them. Only a leading "-" counts as down, so "0" or "+1.2" are coloured as up.
        val colorUp= App.instance.resources.getColor(if(Constants.enabledFlag.equals("1")) R.color.red_e3 else R.color.green_00)
        val colorDown= App.instance.resources.getColor(if(Constants.enabledFlag.equals("1")) R.color.green_00 else R.color.red_e3)
        return if(tar.startsWith("-")){
            "<font color=$colorDown>${tar}</font>"
        }else{
            "<font color=$colorUp>${tar}</font>"
        }
    }
    fun getTradeStatus(context: Context, status:String?):String{
        return "${
            when(status){
                "1" -> translate("交易中")
                "2" -> translate("休市")
                else -> translate("退市")
            }
        } "
    }
}
