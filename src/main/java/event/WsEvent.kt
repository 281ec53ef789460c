package event

/**
 * Posted when the user leaves full mode (CancelDialog): the main screen goes back to its first
 * tab and the about screen closes.
 */
class WsEvent
