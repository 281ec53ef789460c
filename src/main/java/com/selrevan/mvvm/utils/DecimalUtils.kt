/*
 * Groups BigDecimal and Double helpers for DecimalFormat patterns, null-tolerant comparisons and
 * signed percentage strings. buildPattern produces the fraction part that createDecimalFormat
 * joins to the integer part, and formatDouble chains the two. isZero returns true for null, and
 * isNonNegative, isAtLeast and isAtMost return true when an argument is null. formatRatioPercent
 * reuses isZero to guard the divisor and isNonNegative to pick the sign.
 */
package com.selrevan.mvvm.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat

object DecimalUtils {
    /**
     * 构建格式化格式
     * @param digitCount 精度
     */
    fun buildPattern(digitCount: Int): String {
        // Zero digits gives an empty fraction and one gives "0". Any other value, including a
        // negative one, starts from "00", so at least two decimals always print from then on.
        val s1 = when (digitCount) {
            0 -> ""
            1 -> "0"
            else -> "00"
        }
        // Digits past two become optional "#" places. For example, digitCount 4 yields "00##",
        // which prints 1.5 as "1.50" and 1.23456 as "1.2346" under DecimalFormat's default
        // HALF_EVEN rounding.
        if (digitCount > 2) {
            var s = s1
            for (i in 2 until digitCount) {
                s += "#"
            }
            return s
        }
        return s1
    }

    /**
     * 构建格式化对象
     * @param dotLeft 整数部分格式
     * @param dotRight 小数部分格式
     */
    fun createDecimalFormat(dotLeft: String, dotRight: String): DecimalFormat {
        // An empty fraction drops the decimal point, so only integers print. For example,
        // formatDouble(2.7, 0) gives "3".
        return if (TextUtils.isEmpty(dotRight)) {
            DecimalFormat(dotLeft)
        } else {
            DecimalFormat("$dotLeft.$dotRight")
        }
    }

    /**
     * 将 BigDecimal 与 double 相除
     * @param target 被除数
     * @param divisor 除数，为0时返回0
     * @param scale 小数位
     * @param roundingMode 舍入模式
     */
    fun divideByDouble(
        target: BigDecimal?,
        divisor: Double,
        scale: Int,
        roundingMode: Int = BigDecimal.ROUND_DOWN
    ): BigDecimal {
        // The scale check runs before the null and zero checks, so a negative scale throws even
        // when the target is null.
        if (scale < 0) {
            throw IllegalAccessException("精确度不能小于0")
        }
        // A null target or a zero divisor returns ZERO instead of throwing ArithmeticException.
        return if (target == null || divisor == 0.0) {
            BigDecimal.ZERO
        } else {
            target.divide(BigDecimal.valueOf(divisor), scale, roundingMode)
        }
    }

    /**
     * 使用格式对 Double 数字进行格式化
     * @param number 要被格式化的数字
     * @param digitCount 小数位数
     * @return 返回格式化后的数字字符串
     */
    fun formatDouble(number: Double?, digitCount: Int): String {
        // A null number yields "0" whatever digitCount is.
        if (number == null) return "0"
        val result = createDecimalFormat("0", buildPattern(digitCount)).format(number)
        return result
    }

    fun formatWithPattern(dotLeft: String, dotRight: String, value: BigDecimal): String {
        return createDecimalFormat(dotLeft, dotRight).format(value)
    }

    /**
     * 判断是否为0
     */
    fun isZero(bigDecimal: BigDecimal?): Boolean {
        if (bigDecimal == null) {
            return true
        }
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0
    }

    fun isNonNegative(value: BigDecimal?): Boolean {
        // Null and zero both count as non-negative.
        return value?.let { it.compareTo(BigDecimal.ZERO) != -1 } ?: true
    }

    fun isAtLeast(left: BigDecimal?, right: BigDecimal?): Boolean {
        // True when either side is null; otherwise true when left is greater than or equal to
        // right.
        return left == null || right == null || left.compareTo(right) != -1
    }

    /**
     * 判断是否不大于 b2，为空时返回 true
     */
    fun isAtMost(b1: BigDecimal?, b2: BigDecimal = BigDecimal.ZERO): Boolean {
        if (b1 == null) {
            return true
        }
        // compareTo ignores scale, so 1.0 and 1.00 count as equal here.
        return b1.compareTo(b2) != 1
    }

    fun subtractScaled(
        product: BigDecimal?,
        baseAmount: BigDecimal?,
        scale: Int,
        roundingMode: Int = BigDecimal.ROUND_DOWN
    ): BigDecimal {
        // Nulls count as zero. setScale then cuts the difference; for example, 10.567 − 3 at scale
        // 2 with ROUND_DOWN gives 7.56.
        val safeProduct = product ?: BigDecimal.ZERO
        val safeBase = baseAmount ?: BigDecimal.ZERO
        return safeProduct.subtract(safeBase).setScale(scale, roundingMode)
    }

    fun formatRatioPercent(
        numerator: BigDecimal?,
        denominator: BigDecimal?,
        multiplier: Double,
        scale: Int,
        roundingMode: Int = BigDecimal.ROUND_HALF_UP
    ): String {
        // "-" is returned when either side is null or the denominator compares equal to zero at
        // any scale.
        if (numerator == null || denominator == null || isZero(denominator)) {
            return "-"
        }
        // Multiplies before dividing, so the rounding applies to the full product. For example, 1
        // × 100 ÷ 3 at scale 2 gives 33.33, shown as "+33.33%".
        val percent = numerator.multiply(BigDecimal.valueOf(multiplier))
            .divide(denominator, scale, roundingMode)
        // Zero and positive results get a leading "+"; negative values already carry "-" from
        // toString.
        return if (isNonNegative(percent)) "+${percent.toString()}%" else "${percent.toString()}%"
    }

    fun formatPercent(
        amount1: Double,
        amount2: Double,
        multiplier: Double,
        scale: Int
    ): String {
        // Only an exact 0.0 divisor returns "-", and rounding here is always HALF_UP.
        if (amount2 == 0.0) {
            return "-"
        }
        val percent = BigDecimal.valueOf(amount1)
            .multiply(BigDecimal.valueOf(multiplier))
            .divide(BigDecimal.valueOf(amount2), scale, BigDecimal.ROUND_HALF_UP)
        return if (isNonNegative(percent)) "+${percent.toString()}%" else "${percent.toString()}%"
    }

}
