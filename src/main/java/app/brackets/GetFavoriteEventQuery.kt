/*
 * Describes the getFavoriteEvent GraphQL operation: a single event fetched by id and returned as
 * one FavoriteEventFragment model. The runtime sends document() or id(), writes the id variable
 * through IdOnlyAdapter, and reads the response through adapter() into Data. Data holds at most
 * one Event, and that Event keeps the response's __typename beside the fragment data.
 */
package app.brackets

import app.graphql.adapters.EventAdapter
import app.graphql.adapters.IdOnlyAdapter
import app.schedule.FavoriteEventFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id is the only variable and has no default, which matches its String! declaration in the
 * document.
 */
data class GetFavoriteEventQuery(val id: String) : com.apollographql.apollo3.api.Query<GetFavoriteEventQuery.Data> {
  // Response adapter for the operation's data
  override fun adapter(): Adapter<Data> = EventAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "getFavoriteEvent"
  override fun rootField() = queryRootField()

  /**
   * The identifier is returned as a fixed string. Nothing here derives it from OPERATION_DOCUMENT,
   * so editing the document leaves it unchanged.
   */
  override fun id(): String = "f2681b2f96047e04b689879c59e854ef00ec867727825094099459bb09dea74e"

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query instance itself is handed over, so the adapter reads id from it.
    IdOnlyAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * event is nullable, so callers must check it before reading the fragment.
   */
  data class Data(
    val event: Event?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * __typename is selected in the document before the fragment spread, and this class keeps it
   * next to the parsed fragment fields.
   */
  data class Event(
    val __typename: String,
    val favoriteEventFragment: FavoriteEventFragment
  )

  companion object {
    // GraphQL document sent for this operation
    val OPERATION_DOCUMENT: String
      get() = "query getFavoriteEvent(${'$'}id: String!) { event(id: ${'$'}id) { __typename ...FavoriteEventFragment } }  fragment AlertButton on Event { broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { id name abbr url type isPac12: is_pac12 } } cancelEvent: cancel_event eventDate: event_date { endTime: end_time startTime: start_time } id schools { abbr } sport { abbr defaultDuration: default_duration id } title }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment DetailsSchool on School { id name abbr pac12 images { small } homeTeam: home_team }  fragment VODEventInfo on Event { __typename ...AlertButton broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { id } } eventDate: event_date { startTime: start_time } id schools { __typename ...DetailsSchool } }  fragment FavoriteEventFragment on Event { __typename broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { id name abbr url type isPac12: is_pac12 } } eventDate: event_date { startTime: start_time } id sport { defaultDuration: default_duration defaultSeasonDisplayed: default_season_displayed hasScores: has_scores id icon { small } name menu_label } ...AlertButton ...ScoreBugEvent ...VODEventInfo }"
  }
}
