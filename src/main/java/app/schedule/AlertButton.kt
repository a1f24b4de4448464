/*
 * Immutable data model for an alert entry: an event id, title, sport and cancellation flag, with
 * optional event times, school abbreviations and broadcast networks held in nested classes.
 */
package app.schedule

/**
 * Several fields are nullable lists or objects, so a missing value must be handled apart from an
 * empty list.
 */
data class AlertButton(
    val broadcastInfo: BroadcastInfo?,
    val cancelEvent: Boolean,
    val eventDate: EventDate?,
    val id: String,
    val schools: List<School>?,
    val sport: Sport,
    val title: String
) {
    data class BroadcastInfo(
        val broadcastNetworks: List<BroadcastNetwork>?
    )

    data class EventDate(
        val endTime: String?,
        val startTime: String?
    )

    data class School(
        val abbr: String
    )

    data class Sport(
        val abbr: String?,
        val defaultDuration: Int,
        val id: Int
    )

    data class BroadcastNetwork(
        val id: Int,
        val name: String,
        val abbr: String?,
        val url: String?,
        val type: String,
        val isPac12: Boolean

    )
}
