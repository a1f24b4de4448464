/*
 * Describes one paged GraphQL read of grouped display videos for an Apollo client. The query
 * object holds optional paging, sorting and filter variables and writes them out through
 * FilterInputAdapter. It also supplies the query text, id and name that go into a request.
 * DisplayVodsAdapter parses the reply into the nested Data, Displayvods, Displayvod and Vod
 * classes, where each Vod pairs its typename with the Vod2 fragment data. The client calls
 * serializeVariables when it builds a request and adapter() when it reads the reply.
 */
package app.brackets

import app.graphql.adapters.DisplayVodsAdapter
import app.graphql.adapters.FilterInputAdapter
import app.schedule.Vod2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, which Apollo leaves out of the request, while
 * Optional.Present(null) sends an explicit null. The three list types for sports, schools and
 * excluded items match the non-null element lists declared in the query text.
 */
data class GetDisplayVideosQuery(
    val page: Optional<Int?> = Optional.Absent,
    val pagesize: Optional<Int?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
    val sort_type: Optional<String?> = Optional.Absent,
    val sports: Optional<List<Int>?> = Optional.Absent,
    val school: Optional<List<Int>?> = Optional.Absent,
    val exclude_events: Optional<List<String>?> = Optional.Absent,
    val exclude_playlists: Optional<List<Int>?> = Optional.Absent,
    val exclude_shows: Optional<List<Int>?> = Optional.Absent,
) : Query<GetDisplayVideosQuery.Data> {

    companion object {
        /**
         * The text uses aliases such as hasNextPage: has_next_page, so keys in the reply follow
         * the alias names, and the parsing adapter must read those names rather than the server
         * field names.
         */
        fun queryText(): String = "query getDisplayVideos(\$page: Int, \$pagesize: Int, \$sort: String, \$sort_type: String, \$sports: [Int!], \$school: [Int!], \$exclude_events: [String!], \$exclude_playlists: [Int!], \$exclude_shows: [Int!]) { displayvods(page: \$page, pagesize: \$pagesize, sort: \$sort, sort_type: \$sort_type, sports: \$sports, school: \$school, exclude_events: \$exclude_events, exclude_playlists: \$exclude_playlists, exclude_shows: \$exclude_shows) { displayvods { type created vods { __typename ...Vod } } hasNextPage: has_next_page } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment BroadcastNetwork on Network { id name abbr url type locked isPac12: is_pac12 }  fragment EventSchool on School { id name abbr pac12 homeTeam: home_team images { __typename ...Images } }  fragment VodEvent on Event { id eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { __typename ...BroadcastNetwork } } sport { id name abbr } schools { __typename ...EventSchool } }  fragment Show on Show { id name description url sdp }  fragment VideoImage on VideoImage { tiny small medium large }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment Vod on Vod { id url title shortTitle: short_title description locked duration contentTypes: content_types { type } sports { __typename ...Sport } schools { __typename ...School } events { __typename ...VodEvent } show { __typename ...Show } metaTags: metatags { name } images { __typename ...VideoImage } followOnVodId: follow_on_vod_id { id } manifestUrl: manifest_url campaign adParams: ad_params { schools sports } playlists { id title shortTitle: short_title videos { id url title duration images { __typename ...VideoImage } trendingRank: trending_rank { longRank: long_rank mediumRank: medium_rank shortRank: short_rank } created updated } } trendingRank: trending_rank { longRank: long_rank mediumRank: medium_rank shortRank: short_rank } created updated captions { __typename ...VideoCaptions } }"
        /**
         * Returned by id() alongside the text from document(), so both describe the same
         * operation.
         */
        const val OPERATION_ID: String =
            "427ca008fba0a03c9bbcee2c7d8bac944f77c85f792ab9d26db416d437625870"
        const val OPERATION_NAME: String = "getDisplayVideos"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Variable writing is delegated in full: the adapter gets this whole query object and
        // reads each field itself.
        FilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads the reply's data as one JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = DisplayVodsAdapter.obj()

    override fun document(): String =
        queryText()

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME
    override fun rootField() = queryRootField()

    /**
     * The field is nullable, so callers must handle a reply with no displayvods result.
     */
    data class Data(
        val displayvods: Displayvods?,
    ) : Query.Data

    /**
     * hasNextPage is non-null and tells whether another page exists. For example, true after
     * requesting page 1 means page 2 can be requested with the same filters.
     */
    data class Displayvods(
        val displayvods: List<Displayvod>?,
        val hasNextPage: Boolean,
    )

    /**
     * One group of videos: type and created arrive as plain strings, and vods may be null rather
     * than empty.
     */
    data class Displayvod(
        val type: String,
        val created: String,
        val vods: List<Vod>?,
    )

    /**
     * The query text requests __typename next to every ...Vod spread, so it arrives with the
     * fragment fields that are collected in Vod2.
     */
    data class Vod(
        val __typename: String,
        val vod: Vod2,
    )
}
