package stock

/**
 * The watchlist changed for code: a stock detail screen showing it reloads its state.
 */
class OptionalChangedEvent(val code: String)
