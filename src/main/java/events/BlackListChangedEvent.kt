package events

/**
 * The blacklist was changed on the select-blacklist screen.
 */
class BlackListChangedEvent
