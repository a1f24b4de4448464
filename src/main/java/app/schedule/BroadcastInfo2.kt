/*
 * Holds a tape-delay flag and an optional list of networks, each pairing a type name with a
 * Network2.
 */
package app.schedule

data class BroadcastInfo2(
    val tapeDelay: Boolean,
    val broadcastNetworks: List<BroadcastNetwork>?
) {
    override fun toString(): String =
        "BroadcastInfo(tapeDelay=$tapeDelay, broadcastNetworks=$broadcastNetworks)"

    data class BroadcastNetwork(
        val __typename: String,
        val network: Network2
    )
}
