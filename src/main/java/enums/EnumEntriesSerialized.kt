package enums

import java.io.Serializable

/**
 * Serialized form of the enum entries: keeps only the enum class and rebuilds the entries from its constants.
 */
internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val c: Class<E> = entries.javaClass.componentType!! as Class<E>

    /**
     * Rebuilds the entries from the enum's constants at load time, so the result matches the enum
     * as then loaded.
     */
    private fun readResolve(): Any = enumEntries(c.enumConstants)

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
