/*
 * Holds one event's data as an immutable Kotlin data class, so equality, hashing and copy come
 * from its constructor properties. Five of the nested types pair a __typename string with a value
 * of a type from this package, such as Season2 or School2, which keeps the GraphQL type name next
 * to the parsed object.
 */
package app.schedule

data class ScoreBugEvent(
    val id: String,
    val url: String,
    val title: String,
    val eventName: String?,
    val published: Boolean,
    val deleted: Boolean,
    val created: String,
    val updated: String,
    val statCrewId: String?,
    val season: Season?,
    val gameType: String,
    val eventDate: EventDate?,
    val broadcastInfo: BroadcastInfo?,
    val sport: Sport,
    val schools: List<School>?,
    val hidden: Boolean,
    val cancelEvent: Boolean,
    val bracket: Bracket?,
    val bracketEvent: BracketEvent?,
) {
    data class Season(
        val __typename: String,
        val season: app.schedule.Season2
    )

    data class EventDate(
        val __typename: String,
        val eventDate: app.schedule.EventDate2
    )

    data class BroadcastInfo(
        val __typename: String,
        val broadcastInfo: app.schedule.BroadcastInfo2
    )

    data class Sport(
        val __typename: String,
        val sport: app.schedule.Sport2
    )

    data class School(
        val __typename: String,
        val school: app.schedule.School2
    )

    /**
     * Bracket and BracketEvent carry no __typename and hold their fields directly.
     */
    data class Bracket(
        val id: String,
    )

    data class BracketEvent(
        val isChampionshipGame: Boolean
    )
}
