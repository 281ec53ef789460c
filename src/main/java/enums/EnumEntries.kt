package enums

/**
 * Wraps the given array as is; callers pass the enum's constants in ordinal order.
 */
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

/**
 * An enum's constants as an immutable list in ordinal order.
 */
interface EnumEntries<E : Enum<E>> : List<E>
