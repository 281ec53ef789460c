package events

/**
 * Posted by MinorLockManager when the minor-mode lock is due: night is true in the night window,
 * false when the 40-minute allowance has run out.
 */
class NightModeEvent(val night: Boolean)
