/*
 * The constructor turns the star count into text once, so a star count of 3 is stored as typeId
 * "3".
 */
package events

/**
 * The calendar filter chosen on CalendarSelActivity: the least star count (as text), the country
 * and whether the affect direction is shown.
 */
class SelectionEvent(star: Int, @JvmField val typeName: String, @JvmField val showDirection: Boolean) {
    @JvmField
    val typeId: String = star.toString()
}
