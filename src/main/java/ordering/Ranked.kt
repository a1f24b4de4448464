package ordering

public abstract class Ranked : Comparable<Ranked> {
    abstract val key: SortKey

    abstract val isPreferred: Boolean

    fun compareWith(other: Ranked): Int {
        val comparison = key.compareTo(other.key)
        // On equal keys, a non-preferred item sorts after a preferred one.
        return if (comparison == 0 && !isPreferred && other.isPreferred)
            1
        else if (comparison == 0 && isPreferred && !other.isPreferred)
            -1
        else
            comparison
    }

    /**
     * Delegating here makes sorting apply the preferred tie-break from compareWith.
     */
    override fun compareTo(other: Ranked): Int = compareWith(other)
}
