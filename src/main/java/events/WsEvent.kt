package events

/**
 * Posted by StompManager when the price socket is open (subscriptions from an earlier connection are
 * gone); the price pages subscribe to their topics again.
 */
class WsEvent
