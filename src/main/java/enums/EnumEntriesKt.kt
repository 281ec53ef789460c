package enums

/**
 * Wraps the given array as is; callers pass the enum's constants in ordinal order.
 */
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
