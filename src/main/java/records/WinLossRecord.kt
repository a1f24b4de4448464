package records

/** A won-lost(-tied) record, shown as "W-L", or "W-L-T" when there are ties. */
data class WinLossRecord(val wins: Int?, val losses: Int?, val ties: Int?) {
    fun toDisplayString(): String = when {
        wins == null || losses == null -> ""
        ties == null || ties == 0 -> "$wins-$losses"
        else -> "$wins-$losses-$ties"
    }
}
