package chartcallbacks

import app.gesture.GestureEvent

/**
 * Long-press highlight of a child chart, set as its config's highlightListener.
 */
interface HighlightListener {
    /**
     * The highlight was set or moved. x and y are in the child chart's pixels, valueX is the entry
     * index (intValueX) and valueY the child's value at y.
     */
    fun onHighlight(highlight: GestureEvent)

    /**
     * The finger was lifted; the highlight stays until a tap.
     */
    fun onHighlightEnd()

    /**
     * A tap removed the highlight.
     */
    fun onHighlightCleared()
}
