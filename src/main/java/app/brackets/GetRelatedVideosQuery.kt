/*
 * Defines a paged GraphQL query that lists videos through the vods root field, driven by four
 * optional variables: id, related, page and pagesize. PageInputAdapter writes those variables, and
 * VodsAdapter2 parses the reply into Data, then Vods, then a nullable list of Vod, each pairing a
 * __typename with a PlayerVideo. The result classes are data classes, so their equality comes from
 * the compiler. The query class writes its own equals and hashCode over all four Optional values.
 */
package app.brackets

import app.graphql.adapters.PageInputAdapter
import app.graphql.adapters.VodsAdapter2
import app.schedule.PlayerVideo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, so a bare constructor call leaves them all unset.
 * Absent and Present(null) are distinct values, so they also make distinct, unequal queries.
 */
class GetRelatedVideosQuery(
        val id: Optional<String?> = Optional.Absent,
        val related: Optional<Boolean?> = Optional.Absent,
        val page: Optional<Int?> = Optional.Absent,
        val pagesize: Optional<Int?> = Optional.Absent
) : Query<GetRelatedVideosQuery.Data> {
  override fun document(): String = Companion.document()

  override fun name(): String = "getRelatedVideos"
  override fun rootField() = queryRootField()

  /**
   * Keep this identifier tied to the text below, because Apollo may send it instead of that text.
   */
  override fun id(): String =
     "6446d51f7a1e529b8f16c8def2f49732b5f4a718ec3b1049323c306ffbbcb568"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // PageInputAdapter reads the four Optional fields from this query to decide which variables it
    // writes.
    PageInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wrapping VodsAdapter2 with obj() yields the adapter for the root Data object.
   */
  override fun adapter(): Adapter<Data> = VodsAdapter2.obj()

  /**
   * Both levels are nullable: vods on Data can be null, and so can the list inside Vods, so
   * callers must check each before iterating.
   */
  data class Data(
    val vods: Vods?
  ) : Query.Data

  data class Vods(
    val vods: List<Vod>?
  )

  /**
   * Same shape as the single-video result: the runtime typename plus the PlayerVideo fragment.
   */
  data class Vod(
    val __typename: String,
    val playerVideo: PlayerVideo) {

  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetRelatedVideosQuery) return false

    // Optional.Present compares its wrapped value and Absent is a single object, so Absent never
    // equals Present(null).
    if (id != other.id) return false
    if (related != other.related) return false
    if (page != other.page) return false
    if (pagesize != other.pagesize) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash folds the four fields in declaration order: with id hash a and the others b, c, d,
    // it is ((31a + b) * 31 + c) * 31 + d, wrapping on overflow.
    var result = id.hashCode()
    result = 31 * result + related.hashCode()
    result = 31 * result + page.hashCode()
    result = 31 * result + pagesize.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetRelatedVideosQuery(id=$id, related=$related, page=$page, pagesize=$pagesize)"
  }

  companion object {
    /**
     * All four variables are declared without !, which is what allows them to be left out. The
     * same set of fragments as in the single-video query follows the vods selection, so
     * PlayerVideo parses identically in both.
     */
    fun document(): String =
        "query getRelatedVideos(\$id: String, \$related: Boolean, \$page: Int, \$pagesize: Int) { vods(id: \$id, related: \$related, page: \$page, pagesize: \$pagesize) { vods { __typename ...PlayerVideo } } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment PlayerVideo on Vod { adParams: ad_params { schools sports } campaign contentTypes: content_types { type } created description duration pac12Now: pac_12_now events { __typename ...ScoreBugEvent } id images { __typename ...VideoImage } follow_on_vod_id { id } locked manifestURL: manifest_url metatags { name } playlists { id } publishedBy: published_by schools { __typename ...School } show { __typename ...Show } shortTitle: short_title sports { __typename ...Sport } title trending_rank { long_rank medium_rank short_rank } updated url captions { __typename ...VideoCaptions } }"
  }
}
