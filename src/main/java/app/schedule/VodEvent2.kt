/*
 * Describes an event by id and required sport, plus optional date, broadcast info and school list.
 * The date, school and network entries each pair a __typename with an app.schedule model.
 */
package app.schedule

data class VodEvent(val id: String,
                    val eventDate: EventDate?,
                    val broadcastInfo: BroadcastInfo?,
                    val sport: Sport,
                    val schools: List<School>?){


    data class EventDate(val __typename: String, val eventDate: app.schedule.EventDate2)

    data class School(val __typename: String, val eventSchool: EventSchool)

    /**
     * Both the list and each entry in it may be null.
     */
    data class BroadcastInfo(val broadcastNetworks: List<BroadcastNetwork?>?)

    data class BroadcastNetwork(val __typename: String, val broadcastNetwork: app.schedule.BroadcastNetwork)

    data class Sport(val id: Int, val name: String, val abbr: String?)
}
