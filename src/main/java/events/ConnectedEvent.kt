package events

/**
 * Posted by StompManager when the price socket has (re)opened: the screens subscribe their topics
 * again.
 */
class ConnectedEvent
