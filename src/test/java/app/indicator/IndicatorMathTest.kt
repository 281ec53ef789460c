package app.indicator

import indicator.Indicator
import market.Candle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The indicator lines the chart of the instrument screen draws, checked against values
 * worked out by hand on a short K-line series.
 */
class IndicatorMathTest {

    private fun candle(high: Float, low: Float, close: Float, flag: Int = 0) =
        Candle(high, low, close, close, 100L, 0L, flag)

    /** An empty slot (flag 1). */
    private val empty = candle(0f, 0f, 0f, flag = 1)

    // closes 10, 11, 12, 11, 13
    private val series = listOf(
        candle(11f, 9f, 10f), candle(12f, 10f, 11f), candle(13f, 11f, 12f), candle(12f, 10f, 11f), candle(14f, 11f, 13f)
    )

    private fun assertLine(expected: List<Float?>, actual: List<Float?>) {
        assertEquals(expected.size, actual.size)
        expected.forEachIndexed { i, value ->
            if (value == null) assertNull("index $i", actual[i]) else assertEquals("index $i", value, actual[i]!!, 1e-3f)
        }
    }

    @Test
    fun movingAverageStartsOnAFullWindowAndRestartsAfterAnEmptySlot() {
        val ma = MultiPeriodAverage.calculate("3", series)
        assertLine(listOf(null, null, 11f, 11.333f, 12f), ma[0])

        // closes 10, 11, empty, 11, 13, 12 with period 2
        val gapped = listOf(series[0], series[1], empty, series[3], series[4], candle(13f, 11f, 12f))
        assertLine(listOf(null, 10.5f, null, null, 12f, 12.5f), MultiPeriodAverage.calculate("2", gapped)[0])

        assertTrue(MultiPeriodAverage.calculate("5,x", series).isEmpty())
    }

    @Test
    fun macdFollowsTheEmasAndRestartsAfterAnEmptySlot() {
        // m1 2: ema 10, 10.667, 11.556; m2 3: ema 10, 10.5, 11.25; DEA over 2; MACD = 2 * (DIF - DEA)
        val macd = MacdIndicator.calculate("2,3,2", series.subList(0, 3))
        assertLine(listOf(0f, 0.1667f, 0.3056f), macd[0])
        assertLine(listOf(0f, 0.1111f, 0.2407f), macd[1])
        assertLine(listOf(0f, 0.1111f, 0.1296f), macd[2])

        // the chart's MACD is 12,26,9: DIF = 10.1538 - 10.0741, DEA = 0.2 * DIF
        val chartMacd = Indicator.MACD().calculate(series.subList(0, 2))
        assertLine(listOf(0f, 0.0798f), chartMacd[0])
        assertLine(listOf(0f, 0.1276f), chartMacd[2])

        val gapped = MacdIndicator.calculate("2,3,2", listOf(series[0], empty, series[2]))
        assertLine(listOf(0f, null, 0f), gapped[0])

        assertTrue(MacdIndicator.calculate("12,26", series).isEmpty())
    }

    @Test
    fun kdjSmoothsTheRsvFromFifty() {
        // index 2: RSV (12 - 9) / (13 - 9) = 75, K = (2 * 50 + 75) / 3, D = (2 * 50 + K) / 3, J = 3K - 2D
        // index 3: RSV (11 - 10) / (13 - 10) = 33.3
        val kdj = KdjIndicator.calculate("3,3,3", series.subList(0, 4))
        assertLine(listOf(null, null, 58.333f, 50f), kdj[0])
        assertLine(listOf(null, null, 52.778f, 51.852f), kdj[1])
        assertLine(listOf(null, null, 69.444f, 46.296f), kdj[2])

        assertTrue(KdjIndicator.calculate("9,3", series).isEmpty())
    }

    @Test
    fun rsiIsTheShareOfRisesInTheSmoothedMoves() {
        // period 2: ups 0.5, 0.75, 0.375 against downs 0, 0, 0.5
        val rsi = RsiIndicator.calculate("2", series.subList(0, 4))
        assertLine(listOf(0f, 100f, 100f, 42.857f), rsi[0])

        assertNull(RsiIndicator.calculate("2", listOf(series[0], empty, series[2]))[0][1])
        assertTrue(RsiIndicator.calculate("6,a", series).isEmpty())
    }

    @Test
    fun bollingerBandsAreTheMeanPlusAndMinusTwoDeviations() {
        // closes 10, 11, 12: mean 11, deviation sqrt(2 / 3)
        val boll = BollingerBands.calculate("3,2", series.subList(0, 3))
        assertLine(listOf(null, null, 11f), boll[0])
        assertLine(listOf(null, null, 12.633f), boll[1])
        assertLine(listOf(null, null, 9.367f), boll[2])

        // the window restarts after the empty slot, so index 3 has only two closes
        val gapped = BollingerBands.calculate("2,2", listOf(series[0], series[1], empty, series[3]))
        assertLine(listOf(null, 10.5f, null, null), gapped[0])

        assertTrue(BollingerBands.calculate("20", series).isEmpty())
    }

    @Test
    fun obvHoldsItsTotalOnAnUnchangedClose() {
        // closes 10, 11, 11, 10 with volume 100: the unchanged close keeps 200
        val obv = AverageIndicator.calculate("", listOf(series[0], series[1], series[3], series[0]))
        assertLine(listOf(100f, 200f, 200f, 100f), obv[0])
        assertLine(listOf(100f, 150f, 166.667f, 150f), obv[1])
    }
}
