package ordering

/** The sort key of a Ranked item. */
interface SortKey : Comparable<SortKey>
