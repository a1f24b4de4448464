/*
 * Describes the getEvent GraphQL operation for the Apollo Kotlin runtime: one event fetched by id,
 * along with its videos on demand, its program guide entries and what is on now. The runtime takes
 * the operation text from document() or the constant from id(). It writes the id and start
 * variables through serializeVariables, then parses the response through adapter() into the nested
 * Data classes. Each nested wrapper keeps the server's __typename beside one fragment model from
 * app.schedule, so these classes must stay in step with the fragments spelled out in
 * OPERATION_DOCUMENT.
 */
package app.brackets

import app.graphql.adapters.ScheduleAdapter
import app.graphql.adapters.ScheduleInputAdapter
import app.schedule.EventEpg
import app.schedule.EventVod
import app.schedule.ScoresEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo's Optional keeps Absent apart from Present(null), so a caller can leave start unset
 * rather than set it to null. id has no default, which matches its String! declaration in the
 * document.
 */
data class GetEventQuery(val id: String, val start: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent) : com.apollographql.apollo3.api.Query<GetEventQuery.Data> {
  // Response adapter for the operation's data
  override fun adapter(): Adapter<Data> = ScheduleAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "getEvent"
  override fun rootField() = queryRootField()

  /**
   * The identifier is returned as a fixed string. Nothing here derives it from OPERATION_DOCUMENT,
   * so editing the document does not change it.
   */
  override fun id(): String = "e43482927e3e7dfece3f8e9a3882dd13d813f34a573f57f06fe0c2ccea1e782f"

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is passed rather than single values, so the adapter reads id and
    // start from this instance.
    ScheduleInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * All four root fields are nullable, so callers must null-check each one. onNow is filled from
   * onnow_all through the alias in the document.
   */
  data class Data(
    val event: Event?,
    val vods: Vods?,
    val epgs: Epgs?,
    val onNow: List<OnNow>?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Event(
    val __typename: String,
    val scoresEvent: ScoresEvent
  )

  /**
   * The document sends vods(events: [$id]), so this list holds only videos for the requested id,
   * passed as a one-element list.
   */
  data class Vods(
    val vods: List<Vod>?
  )

  data class Vod(
    val __typename: String,
    val eventVod: EventVod
  )

  /**
   * epgs uses the same one-element events list plus the optional start variable, which the
   * document declares as a nullable String.
   */
  data class Epgs(
    val epgs: List<Epg>?
  )

  data class Epg(
    val __typename: String,
    val eventEpg: EventEpg
  )

  /**
   * OnNow has the same shape as Epg but is a separate class because it comes from a different root
   * field. Unlike vods and epgs, that root field is a list itself rather than an object that holds
   * one.
   */
  data class OnNow(
    val __typename: String,
    val eventEpg: EventEpg
  )

  companion object {
    // GraphQL document sent for this operation
    val OPERATION_DOCUMENT: String
      get() = "query getEvent(${'$'}id: String!, ${'$'}start: String) { event(id: ${'$'}id) { __typename ...ScoresEvent } vods(events: [${'$'}id]) { vods { __typename ...EventVod } } epgs(events: [${'$'}id], start: ${'$'}start) { epgs { __typename ...EventEpg } } onNow: onnow_all(events: [${'$'}id], start: ${'$'}start) { __typename ...EventEpg } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment BroadcastNetwork on Network { id name abbr url type locked isPac12: is_pac12 }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment EventSchool on School { id name abbr pac12 homeTeam: home_team images { __typename ...Images } }  fragment ScoresEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { __typename ...BroadcastNetwork } } sport { __typename ...Sport } schools { __typename ...EventSchool } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment VideoImage on VideoImage { tiny small medium large }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment EventVod on Vod { id url title shortTitle: short_title description locked duration pac12Now: pac_12_now publishedBy: published_by contentTypes: content_types { type } sports { __typename ...Sport } schools { __typename ...EventSchool } events { id } show { __typename ...Show } metaTags: metatags { name } images { __typename ...VideoImage } followOnVodId: follow_on_vod_id { id } manifestUrl: manifest_url campaign adParams: ad_params { schools sports } disableHighlightAlert: disable_highlight_alert playlists { id } trendingRank: trending_rank { longRank: long_rank mediumRank: medium_rank shortRank: short_rank } created updated captions { __typename ...VideoCaptions } }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment ProgramTime on ProgramTime { startTime: start_time endTime: end_time broadcastStatus: broadcast_status networks { network { __typename ...Network } trackSegmentId: track_segment_id } }  fragment EventEpg on EpgInterface { id slotId: slot_id event { __typename ...ScoresEvent } title shortTitle: short_title url show { __typename ...Show } overrideUrl: override_url description duration images { __typename ...VideoImage } programTimes: program_times { __typename ...ProgramTime } sports { __typename ...Sport } schools { __typename ...EventSchool } campaign created updated }"
  }
}
