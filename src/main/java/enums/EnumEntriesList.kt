/*
 * Wraps an enum's constant array as a read-only list, answering index and membership queries from
 * each constant's ordinal instead of scanning the array.
 */
package enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override operator fun get(index: Int): T {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // The ordinal is trusted only if that slot holds the same instance; getOrNull turns an
        // out-of-range ordinal into -1.
        return if (entries.getOrNull(ordinal) !== element) -1 else ordinal
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    // Serialized through the enum class only
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
