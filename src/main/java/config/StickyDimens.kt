/*
 * Fixed sizes in dp; Float.dpToPx turns each one into pixels for drawing.
 */
package config

/**
 * Sizes of StickyItemDecoration's header band and divider, in dp.
 */
object StickyDimens {
    fun headerHeight(): Float = 30f

    fun dividerHeight(): Float = 0.5f

    fun textPaddingLeft(): Float = 15f

    fun textSize(): Float = 14f
}
