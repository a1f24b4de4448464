package app.schedule

/**
 * A basic event object with event and school information
 */
data class ScoresEvent(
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
  /**
   * Each wrapper pairs the object's __typename with its fragment data, both read from the same
   * JSON object.
   */
  data class Sport(val __typename: String, val sport: app.schedule.Sport2)

  data class School(val __typename: String, val eventSchool: EventSchool)

  data class Season(val __typename: String, val season: app.schedule.Season2)

  data class EventDate(val __typename: String, val eventDate: app.schedule.EventDate2)

  /** A group of properties about broadcast information */
  data class BroadcastInfo(
    /** List of broadcast Networks associated with this event broadcast */
    val broadcastNetworks: List<BroadcastNetwork>?,
  )

  /** An Object that holds the type and network */
  data class BroadcastNetwork(val __typename: String, val broadcastNetwork: app.schedule.BroadcastNetwork)

  /**
   * Only the bracket id is kept here; other bracket data is not part of this type.
   */
  data class Bracket(val id: String) 

  data class BracketEvent(val isChampionshipGame: Boolean)
}
