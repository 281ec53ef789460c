package events

/**
 * An instrument picked from the watchlist screen opened by the stock detail screen, which then
 * shows it.
 */
class StockChangeEvent(val code: String, val productType: String)
