/*
 * Describes the getOnNowAllPrograms GraphQL query for the Apollo runtime, which asks for the
 * programs now on air, optionally filtered by network ids. The runtime reads id(), name() and
 * document() to identify and send the operation. It calls serializeVariables() to write the
 * networks variable through NetworkFilterInputAdapter, and adapter() to parse the response into
 * Data. Each returned element pairs its __typename with a PlayerProgram built from the
 * PlayerProgram fragment spread in the document. Kotlin property names follow the camelCase
 * aliases the document gives the snake_case schema fields.
 */
package app.brackets

import app.graphql.adapters.NetworkFilterInputAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.OnNowAllAdapter
import app.schedule.PlayerProgram
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * networks defaults to Optional.Absent, which Apollo keeps separate from Optional.Present(null):
 * absent means the variable was never set, while present null is an explicit null. Non-null Int
 * entries match the [Int!] type declared in the document.
 */
data class GetOnNowAllProgramsQuery(val networks: Optional<List<Int>?> = Optional.Absent) : Query<GetOnNowAllProgramsQuery.Data> {
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun rootField() = queryRootField()
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The whole query instance is handed to the adapter, so the variables written are whatever that
   * adapter reads from this object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NetworkFilterInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the OnNowAllAdapter field adapter into an adapter for the enclosing JSON object,
   * producing Data.
   */
  override fun adapter(): Adapter<Data> = OnNowAllAdapter.obj()

  /**
   * onNowAll is nullable, so a null from the server stays null here and is distinct from an empty
   * list of programs.
   */
  data class Data(val onNowAll: List<OnNowAll>?) : Query.Data

  /**
   * __typename is requested beside every fragment spread in the document, so each element records
   * the concrete type behind the EpgInterface result.
   */
  data class OnNowAll(
    val __typename: String,
    val playerProgram: PlayerProgram,
  )

  companion object {
    /**
     * Returned unchanged by id() as this operation's identifier.
     */
    const val OPERATION_ID: String =
      "fb034326c88c7bde50c4e9065bd4ef0ec77b16d0ce0ad269c4d63b381290fe3e"
    const val OPERATION_NAME: String = "getOnNowAllPrograms"
    /**
     * Each ${'$'} produces a literal dollar sign, because a bare $networks inside a Kotlin string
     * would be read as a template reference. The text carries the query plus every fragment it
     * reaches, directly or through nesting (Season, EventDate, Network, Sport, School, Show,
     * ProgramTime and others), so the server receives one self-contained document.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "query getOnNowAllPrograms(${'$'}networks: [Int!]) { onNowAll: onnow_all(networks: ${'$'}networks) { __typename ...PlayerProgram } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment ProgramTime on ProgramTime { startTime: start_time endTime: end_time broadcastStatus: broadcast_status networks { network { __typename ...Network } trackSegmentId: track_segment_id } }  fragment PlayerProgram on EpgInterface { id slotID: slot_id event { __typename ...ScoreBugEvent } title shortTitle: short_title url show { __typename ...Show } overrideUrl: override_url description duration images { __typename ...VideoImage } programTimes: program_times { __typename ...ProgramTime } sports { __typename ...Sport } schools { __typename ...School } campaign created updated }"
  }
}
