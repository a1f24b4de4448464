/*
 * Describes a GraphQL query that takes the same ten filters as GetScoresEventIdsQuery but returns
 * each matching event's full score-bug data instead of only its id, plus a next-page flag.
 * serializeVariables delegates variable writing to SearchFilterAdapter. document() returns a text
 * that spreads the ScoreBugEvent fragment and defines every fragment it pulls in. adapter() uses
 * EventsAdapter2 to build Data, Events and Event from the response, and each Event pairs a type
 * name with a ScoreBugEvent.
 */
package app.brackets

import app.graphql.adapters.EventsAdapter2
import app.graphql.adapters.SearchFilterAdapter
import app.schedule.ScoreBugEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Filters default to Optional.Absent. Setting one to Optional.Present(null) is a different value,
 * both for equality and for the query it describes.
 */
class GetScoresEventsQuery(val page: Optional<Int?> = Optional.Absent,
		val pagesize: Optional<Int?> = Optional.Absent,
		val sports: Optional<List<Int>?> = Optional.Absent, val school: Optional<Int?> = Optional.Absent,
		val start: Optional<String?> = Optional.Absent, val end: Optional<String?> = Optional.Absent,
		val season: Optional<String?> = Optional.Absent, val published: Optional<Boolean?> = Optional.Absent,
		val hidden: Optional<Boolean?> = Optional.Absent,
		val exclude_owning_school: Optional<Boolean?> = Optional.Absent) :
		Query<GetScoresEventsQuery.Data> {
    /**
     * Literal operation identifier handed to the Apollo runtime next to name(); nothing in this
     * class derives it from the query text.
     */
    override fun id(): String = "a5f833313bd3ba418530c72f109f8bd8fc439ce4fbb53e1eee4fccb9d89f40b5"

    override fun name(): String = "getScoresEvents"
    override fun rootField() = queryRootField()

    /**
     * obj() turns EventsAdapter2 into an object adapter for the response root.
     */
    override fun adapter(): Adapter<Data> = EventsAdapter2.obj()

    override fun document(): String = QueryText.text()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // Passes this query as the value, so SearchFilterAdapter reads the filter properties
        // directly from it.
        SearchFilterAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Compares all ten filters in the same order that hashCode mixes them, so equal queries always
     * produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetScoresEventsQuery) return false
        if (page != other.page) return false
        if (pagesize != other.pagesize) return false
        if (sports != other.sports) return false
        if (school != other.school) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (season != other.season) return false
        if (published != other.published) return false
        if (hidden != other.hidden) return false
        if (exclude_owning_school != other.exclude_owning_school) return false
        return true
    }

    override fun hashCode(): Int {
        // Same 31-multiplier fold as the id query. For example, page hash 0 and pagesize hash 5
        // give 31*0+5 = 5 at the second step.
        var result = page.hashCode()
        result = 31 * result + pagesize.hashCode()
        result = 31 * result + sports.hashCode()
        result = 31 * result + school.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + season.hashCode()
        result = 31 * result + published.hashCode()
        result = 31 * result + hidden.hashCode()
        result = 31 * result + exclude_owning_school.hashCode()
        return result
    }

    override fun toString(): String =
            "GetScoresEventsQuery(page=$page, pagesize=$pagesize, sports=$sports, school=$school, start=$start, end=$end, season=$season, published=$published, hidden=$hidden, exclude_owning_school=$exclude_owning_school)"

    companion object QueryText {
        /**
         * Each fragment spread is preceded by __typename, so every nested object in the response
         * carries its type name. The fragments nest: ScoreBugEvent spreads Season, EventDate,
         * BroadcastInfo, Sport and School. BroadcastInfo spreads Network, which spreads
         * VideoImage, while Sport and School spread Images. Aliases such as statCrewId:
         * statcrew_id rename snake_case server fields to the camelCase names the result uses, and
         * hidden is an alias for hide_event.
         */
        fun text(): String =
            "query getScoresEvents(\$page: Int, \$pagesize: Int, \$sports: [Int!], \$school: Int, \$start: String, \$end: String, \$season: String, \$published: Boolean, \$hidden: Boolean, \$exclude_owning_school: Boolean) { events(page: \$page, pagesize: \$pagesize, sports: \$sports, school: \$school, start: \$start, end: \$end, season: \$season, published: \$published, hidden: \$hidden, exclude_owning_school: \$exclude_owning_school) { events { __typename ...ScoreBugEvent } hasNextPage: has_next_page } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }"
    }

    /**
     * The outer events object and its list are both nullable; hasNextPage is always present.
     */
    data class Data(val events: Events?) : Query.Data
    data class Events(val events: List<Event>?, val hasNextPage: Boolean)
    /**
     * __typename comes from the field requested before the spread, and scoreBugEvent holds the
     * fields selected by the ScoreBugEvent fragment.
     */
    data class Event(val __typename: String, val scoreBugEvent: ScoreBugEvent)
}
