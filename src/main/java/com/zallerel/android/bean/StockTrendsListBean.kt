package com.zallerel.android.bean

/**
 * One row of the quote table on the stock detail screen: two key/value pairs (isTwoRow) or three.
 */
class StockTrendsListBean(
    @JvmField var key1: String?,
    @JvmField var value1: String?,
    @JvmField var key2: String?,
    @JvmField var value2: String?,
    @JvmField var key3: String?,
    @JvmField var value3: String?,
    @JvmField var isTwoRow: Boolean = false
)
