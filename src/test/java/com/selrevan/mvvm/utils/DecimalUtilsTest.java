/*
 * Pins DecimalUtils' formatting through its Kotlin INSTANCE: signed percent texts that show a dash
 * when there is no base, price texts, and division by a double.
 */
package com.selrevan.mvvm.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quote panel's change and percent texts and the price formats rest on these. */
@RunWith(RobolectricTestRunner.class)
public class DecimalUtilsTest {
    private final DecimalUtils utils = DecimalUtils.INSTANCE;

    @Test
    public void changePercentIsSignedAndShowsDashWithoutABase() {
        // 1/8 = 0.125; times 100 this is 12.5, which becomes 12.50 at 2 places, with a plus sign
        // for a positive ratio. -2/300 times 100 is -0.666…, which rounds half-up to -0.67.
        assertEquals("+12.50%", utils.formatRatioPercent(new BigDecimal("1"), new BigDecimal("8"), 100.0, 2, BigDecimal.ROUND_HALF_UP));
        assertEquals("-0.67%", utils.formatRatioPercent(new BigDecimal("-2"), new BigDecimal("300"), 100.0, 2, BigDecimal.ROUND_HALF_UP));
        // A zero base or a null change gives "-" instead of a division error or 0%.
        assertEquals("-", utils.formatRatioPercent(new BigDecimal("1"), BigDecimal.ZERO, 100.0, 2, BigDecimal.ROUND_HALF_UP));
        assertEquals("-", utils.formatRatioPercent(null, new BigDecimal("8"), 100.0, 2, BigDecimal.ROUND_HALF_UP));
        assertEquals("-", utils.formatPercent(1.0, 0.0, 100.0, 1));
    }

    @Test
    public void pricesKeepTwoFixedAndUpToTheRequestedOptionalDecimals() {
        assertEquals("3.142", utils.formatDouble(3.14159, 3));
        // With up to 4 places, 3.1 shows as 3.10: two places are fixed and the rest appear only
        // when non-zero. Asking for 0 places gives 3, so the fixed two yield to a smaller request.
        assertEquals("3.10", utils.formatDouble(3.1, 4));
        assertEquals("3", utils.formatDouble(3.0, 0));
        assertEquals("0", utils.formatDouble(null, 2));
    }

    @Test
    public void divisionByZeroGivesZeroAndANegativeScaleIsRefused() throws Exception {
        // BigDecimal.equals compares scale, so division by 0.0 must return exactly ZERO, not 0.00.
        // 10/4 at scale 1 gives 2.5.
        assertEquals(BigDecimal.ZERO, utils.divideByDouble(new BigDecimal("10"), 0.0, 2, BigDecimal.ROUND_DOWN));
        assertEquals(new BigDecimal("2.5"), utils.divideByDouble(new BigDecimal("10"), 4.0, 1, BigDecimal.ROUND_DOWN));
        try {
            utils.divideByDouble(BigDecimal.ONE, 1.0, -1, BigDecimal.ROUND_DOWN);
            throw new AssertionError("a negative scale passed");
        } catch (Exception expected) {
            assertEquals("精确度不能小于0", expected.getMessage());
        }
    }
}
