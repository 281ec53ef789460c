package events

/**
 * Starts or stops the market pages' polling: type 1 or 2 starts the page whose tab is tab (2 for
 * the index tabs), 9 and -1 stop them all.
 */
class LoopEvent @JvmOverloads constructor(@JvmField val type: Int, @JvmField val tab: Int = -1)
