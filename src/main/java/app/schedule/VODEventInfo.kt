/*
 * Holds event data from a response: type name, id, optional broadcast, date and school data, and a
 * required AlertButton.
 */
package app.schedule

data class VODEventInfo(
    val __typename: String,
    val broadcastInfo: BroadcastInfo?,
    val eventDate: EventDate?,
    val id: String,
    val schools: List<School>?,
    val alertButton: AlertButton
) {
    /**
     * Both the list and each network in it may be null.
     */
    data class BroadcastInfo(
        val broadcastNetworks: List<BroadcastNetwork?>?
    )

    data class BroadcastNetwork(
        val id: Int
    )

    data class EventDate(
        val startTime: String?
    )

    data class School(
        val __typename: String,
        val detailsSchool: DetailsSchool
    )
}
