package market

/**
 * One K-line entry, as the chart holds it and the indicators in app.indicator read it. time is in
 * milliseconds; displayTime, when not 0, is the time shown for it instead. flag is a bit set: 1
 * marks an empty slot (no data, skipped by every indicator and drawn as a gap), 2 an entry that
 * starts a new segment of the line.
 */
class Candle(
    val high: Float,
    val low: Float,
    val open: Float,
    val close: Float,
    val volume: Long,
    var time: Long,
    val flag: Int = 0,
    val displayTime: Long = 0L
)

/**
 * True when every bit of [flag] is set on this entry; hasFlag(1) is the empty-slot test.
 */
fun Candle.hasFlag(flag: Int): Boolean = (this.flag and flag) == flag
