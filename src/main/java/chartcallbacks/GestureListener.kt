package chartcallbacks

/**
 * Scroll events of a StockChart, added with StockChartConfig.addGestureListener.
 */
interface GestureListener {
    /**
     * A scroll towards older entries has reached the first entry.
     */
    fun onLoadEarlier()

    /**
     * The finger left the chart after a scroll that ended on the first entry; the listener may load
     * older entries and add them with StockChartConfig.appendLeftKEntities.
     */
    fun onReset()
}
