/*
 * Every companion factory returns a new Indicator, so charts never share one; calculate applies
 * the fixed param to whatever entries it gets and keeps no result.
 */
package indicator

import app.indicator.AverageIndicator
import app.indicator.BollingerBands
import app.indicator.BullBearIndexIndicator
import app.indicator.CciIndicator
import app.indicator.ChangeRateIndicator
import app.indicator.DifferenceAverageIndicator
import app.indicator.DirectionalIndicator
import app.indicator.DirectionalMomentum
import app.indicator.Ema
import app.indicator.KdjIndicator
import app.indicator.MacdIndicator
import app.indicator.MedianPriceOscillator
import app.indicator.MovingAverageDeviation
import app.indicator.MultiAverageIndicator
import app.indicator.MultiPeriodAverage
import app.indicator.MultiWindowDeviation
import app.indicator.ParabolicSarIndicator
import app.indicator.PsychologicalIndicator
import app.indicator.RsiIndicator
import app.indicator.SmoothedRocIndicator
import app.indicator.TrendSlope
import app.indicator.VolumeWeightedIndicator
import app.indicator.WilliamsR
import market.Candle

/**
 * A technical indicator a chart draws: its calculator in app.indicator with the parameter string
 * it is called with, and the names of its output lines for the index label. Calculators that
 * ignore the parameter get "".
 */
class Indicator(
    val name: String,
    val param: String,
    val lineNames: List<String>,
    private val calculator: (String, List<Candle>) -> List<List<Float?>>
) {

    /**
     * One list per output line, one value per entry; null where the line has no value.
     */
    fun calculate(entities: List<Candle>): List<List<Float?>> = calculator(param, entities)

    /**
     * Parameters are comma-separated numbers. The tests show that a part that is not a number, or
     * too few parts (MACD given "12,26", BOLL given "20"), gives an empty result instead of
     * throwing.
     */
    companion object {
        // "5,10,20" gives three averages in that order; each is null until its window fills, so
        // MA20 has no value on the first nineteen entries.
        fun MA() = Indicator("MA", "5,10,20", listOf("MA5", "MA10", "MA20"), MultiPeriodAverage::calculate)
        fun EMA() = Indicator("EMA", "5,10,20", listOf("EMA5", "EMA10", "EMA20"), Ema::calculate)
        // The same calculator as MA with a single period, so it draws one line.
        fun SMA() = Indicator("SMA", "10", listOf("SMA10"), MultiPeriodAverage::calculate)
        // Period 20 with two deviations. Over a window of 3 with closes 10, 11 and 12, the mean is
        // 11 and the deviation sqrt(2/3), giving bands of 12.633 and 9.367.
        fun BOLL() = Indicator("BOLL", "20,2", listOf("MID", "UPPER", "LOWER"), BollingerBands::calculate)
        fun SAR() = Indicator("SAR", "", listOf("SAR"), ParabolicSarIndicator::calculate)
        // With closes 10 then 11, EMA12 = 10.1538 and EMA26 = 10.0741, so at the second entry DIF
        // = 0.0798, DEA = 0.2 × DIF and the bar 2 × (DIF − DEA) = 0.1276.
        fun MACD() = Indicator("MACD", "12,26,9", listOf("DIF", "DEA", "MACD"), MacdIndicator::calculate)
        // K and D start from 50 and are smoothed over 3 entries; J = 3K − 2D, so J can fall
        // outside the 0 to 100 range.
        fun KDJ() = Indicator("KDJ", "9,3,3", listOf("K", "D", "J"), KdjIndicator::calculate)
        // Three periods give three lines, and an empty slot itself gives null.
        fun RSI() = Indicator("RSI", "6,12,24", listOf("RSI6", "RSI12", "RSI24"), RsiIndicator::calculate)
        fun CCI() = Indicator("CCI", "", listOf("CCI"), CciIndicator::calculate)
        fun WR() = Indicator("WR", "", listOf("WR6", "WR10", "WR14"), WilliamsR::calculate)
        fun PSY() = Indicator("PSY", "", listOf("PSY", "PSYMA"), PsychologicalIndicator::calculate)
        fun DMI() = Indicator("DMI", "", listOf("PDI", "MDI", "ADX", "ADXR"), DirectionalIndicator::calculate)
        fun BBI() = Indicator("BBI", "", listOf("BBI"), BullBearIndexIndicator::calculate)
        fun OBV() = Indicator("OBV", "", listOf("OBV", "MAOBV"), AverageIndicator::calculate)
        fun CR() = Indicator("CR", "", listOf("CR", "MA1", "MA2", "MA3", "MA4"), MultiAverageIndicator::calculate)
        fun DMA() = Indicator("DMA", "", listOf("DDD", "AMA"), MovingAverageDeviation::calculate)
        fun MTM() = Indicator("MTM", "", listOf("MTM", "MTMMA"), DifferenceAverageIndicator::calculate)
        fun BIAS() = Indicator("BIAS", "", listOf("BIAS6", "BIAS12", "BIAS24"), MultiWindowDeviation::calculate)
        fun BRAR() = Indicator("BRAR", "", listOf("BR", "AR"), DirectionalMomentum::calculate)
        fun TRIX() = Indicator("TRIX", "", listOf("TRIX", "MATRIX"), SmoothedRocIndicator::calculate)
        fun VR() = Indicator("VR", "", listOf("VR", "MAVR"), VolumeWeightedIndicator::calculate)
        fun EMV() = Indicator("EMV", "", listOf("EMV", "MAEMV"), TrendSlope::calculate)
        fun AO() = Indicator("AO", "", listOf("AO"), MedianPriceOscillator::calculate)
        fun PVT() = Indicator("PVT", "", listOf("PVT"), ChangeRateIndicator::calculate)
    }
}
