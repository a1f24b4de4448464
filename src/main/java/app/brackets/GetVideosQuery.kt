/*
 * Describes one GraphQL query that fetches a page of videos from the vods field, filtered by date
 * range, events, schools, sports, playlists, content types, shows and a search term. The
 * constructor properties are the query variables, and their names mirror the variables declared in
 * OPERATION_DOCUMENT. serializeVariables hands these variables to PageQueryInputAdapter. adapter()
 * hands response parsing to BracketVodsAdapter, which fills the nested Data, Vods and Vod classes.
 * Apollo calls document(), id() and name() when building the request.
 */
package app.brackets

import app.graphql.adapters.BracketVodsAdapter
import app.graphql.adapters.PageQueryInputAdapter
import app.schedule.PlayerVideo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every variable defaults to Optional.Absent, so a caller sets only the filters it needs, for
 * example GetVideosQuery(page = Optional.Present(2), search_term = Optional.Present("final")).
 * Absent differs from Present(null), which carries an explicit null. The list variables are
 * declared with non-null elements ([Int!], [String!]) in the document, so a Present list should
 * not contain nulls.
 */
data class GetVideosQuery(
    val page: Optional<Int?> = Optional.Absent,
    val pagesize: Optional<Int?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
    val sort_type: Optional<String?> = Optional.Absent,
    val start: Optional<String?> = Optional.Absent,
    val end: Optional<String?> = Optional.Absent,
    val events: Optional<List<String>?> = Optional.Absent,
    val school: Optional<List<Int>?> = Optional.Absent,
    val sports: Optional<List<Int>?> = Optional.Absent,
    val playlists: Optional<List<Int>?> = Optional.Absent,
    val content_types: Optional<List<String>?> = Optional.Absent,
    val show: Optional<List<Int>?> = Optional.Absent,
    val search_term: Optional<String?> = Optional.Absent,
) : Query<GetVideosQuery.Data> {

    /**
     * Writes the variables through a shared adapter, passing this query itself as the source of
     * the values rather than a separate input object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PageQueryInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps BracketVodsAdapter as an object adapter, so the JSON object under data is read
     * into Data.
     */
    override fun adapter(): Adapter<Data> = BracketVodsAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * A fixed operation identifier that Apollo can send to identify the operation, for instance
     * with persisted queries. It is kept as a literal and not computed from the document here.
     */
    override fun id(): String = "f83654b2e37c78f5822d341ab180f2195325f4b94d380f69a99199a71906f98f"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    override fun name(): String = "getVideos"
    override fun rootField() = queryRootField()

    companion object {
        // Full GraphQL document sent for this operation, including all referenced fragments.
        val OPERATION_DOCUMENT: String
            get() = "query getVideos(\$page: Int, \$pagesize: Int, \$sort: String, \$sort_type: String, \$start: String, \$end: String, \$events: [String!], \$school: [Int!], \$sports: [Int!], \$playlists: [Int!], \$content_types: [String!], \$show: [Int!], \$search_term: String) { vods(page: \$page, pagesize: \$pagesize, sort: \$sort, sort_type: \$sort_type, start: \$start, end: \$end, events: \$events, school: \$school, sports: \$sports, playlists: \$playlists, content_types: \$content_types, show: \$show, search_term: \$search_term) { vods { __typename ...PlayerVideo } has_next_page } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment PlayerVideo on Vod { adParams: ad_params { schools sports } campaign contentTypes: content_types { type } created description duration pac12Now: pac_12_now events { __typename ...ScoreBugEvent } id images { __typename ...VideoImage } follow_on_vod_id { id } locked manifestURL: manifest_url metatags { name } playlists { id } publishedBy: published_by schools { __typename ...School } show { __typename ...Show } shortTitle: short_title sports { __typename ...Sport } title trending_rank { long_rank medium_rank short_rank } updated url captions { __typename ...VideoCaptions } }"
    }

    /**
     * vods is nullable, so it can be null when the response carries no value for the root vods
     * field.
     */
    data class Data(
        val vods: Vods?,
    ) : Query.Data

    /**
     * has_next_page is non-null, so it is the response's indication of whether another page exists
     * beyond the one selected by page and pagesize. The vods list itself may be null.
     */
    data class Vods(
        val vods: List<Vod>?,
        val has_next_page: Boolean,
    )

    /**
     * __typename is requested alongside the PlayerVideo fragment in the document. playerVideo
     * holds that fragment's fields for this item.
     */
    data class Vod(
        val __typename: String,
        val playerVideo: PlayerVideo,
    )
}
