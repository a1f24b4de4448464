/*
 * Immutable records for a favorite event: an id, a __typename string, nullable broadcast and date
 * parts, a sport, and three nested objects whose types are declared elsewhere. Nothing is computed
 * here.
 */
package app.schedule

data class FavoriteEventFragment(
    val __typename: String,
    val broadcastInfo: FavoriteEventFragment.BroadcastInfo?,
    val eventDate: FavoriteEventFragment.EventDate?,
    val id: String,
    val sport: FavoriteEventFragment.Sport,
    val alertButton: AlertButton,
    val scoreBugEvent: ScoreBugEvent,
    val vODEventInfo: VODEventInfo
) {
    /**
     * A null list here is separate from a null broadcastInfo, so readers must check both levels.
     */
    data class BroadcastInfo(
        val broadcastNetworks: List<FavoriteEventFragment.BroadcastNetwork>?
    )

    data class EventDate(
        val startTime: String?
    )

    data class Sport(
        val defaultDuration: Int,
        val defaultSeasonDisplayed: String?,
        val hasScores: Boolean,
        val id: Int,
        val icon: FavoriteEventFragment.Icon?,
        val name: String,
        val menu_label: String?
    )

    data class Icon(
        val small: String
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
