/*
 * Defines an Apollo query that fetches a page of upcoming program listings, each shaped by the
 * WatchCard fragment, filtered by page, network, sport, school, time range, event, broadcast and
 * team variables. The data class holds the variables, serializeVariables hands them to
 * PageFilterInputAdapter2, and the companion supplies the GraphQL text. A response is read by
 * EpgsAdapter into Data, whose nested Epgs carries the listings and a has_next_page flag.
 */
package app.brackets

import app.graphql.adapters.EpgsAdapter
import app.graphql.adapters.PageFilterInputAdapter2
import app.schedule.WatchCard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every variable defaults to Optional.Absent, which Apollo keeps apart from
 * Optional.Present(null), so a caller sets only the filters it needs; list variables are declared
 * with non-null element types such as [Int!], matching the List<Int> and List<String> element
 * types here.
 */
data class GetUpcomingWatchCardsQuery(val page: Optional<Int?> = Optional.Absent, val pagesize: Optional<Int?> = Optional.Absent, val networks: Optional<List<Int>?> = Optional.Absent, val sports: Optional<List<Int>?> = Optional.Absent, val schools: Optional<List<Int>?> = Optional.Absent, val start: Optional<String?> = Optional.Absent, val end: Optional<String?> = Optional.Absent, val events: Optional<List<String>?> = Optional.Absent, val broadcast: Optional<List<String>?> = Optional.Absent, val teams: Optional<String?> = Optional.Absent): Query<GetUpcomingWatchCardsQuery.Data> {
    /**
     * The response is parsed by EpgsAdapter, wrapped by obj with buffering turned off.
     */
    override fun adapter(): Adapter<Data> = EpgsAdapter.obj(false)

    /**
     * The query text comes from the companion, so it can also be read without building an
     * instance.
     */
    override fun document(): String = QueryDocument.document()

    /**
     * Fixed operation id; Apollo can send it in place of the text for persisted queries, so it is
     * expected to correspond to the document string below.
     */
    override fun id(): String = "bd336daee5f383892e9d56993ef4c9555ae6f1e50a54d5e96f002c9b8c2bb2d4"

    override fun name(): String = "getUpcomingWatchCards"
    override fun rootField() = queryRootField()

    /**
     * Variable JSON is written by PageFilterInputAdapter2, which receives this whole instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PageFilterInputAdapter2.toJson(writer, customScalarAdapters, this)

    companion object QueryDocument {
        // Dollar signs are escaped so Kotlin does not treat $page and the other variables as
        // string templates. Aliases turn snake_case server fields into camelCase names; for
        // example, slot_id becomes slotId and is_final_bracket_game becomes isChampionshipGame.
        // Each nested object requests __typename alongside its fragment.
        fun document(): String =
            "query getUpcomingWatchCards(\$page: Int, \$pagesize: Int, \$networks: [Int!], \$sports: [Int!], \$schools: [Int!], \$start: String, \$end: String, \$events: [String!], \$broadcast: [String!], \$teams: String) { epgs(page: \$page, pagesize: \$pagesize, networks: \$networks, sports: \$sports, schools: \$schools, start: \$start, end: \$end, events: \$events, broadcast: \$broadcast, teams: \$teams) { epgs { __typename ...WatchCard } has_next_page } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment ProgramTime on ProgramTime { startTime: start_time endTime: end_time broadcastStatus: broadcast_status networks { network { __typename ...Network } trackSegmentId: track_segment_id } }  fragment WatchCard on EpgInterface { id slotId: slot_id event { __typename ...ScoreBugEvent } title shortTitle: short_title url show { __typename ...Show } overrideUrl: override_url description duration images { __typename ...VideoImage } programTimes: program_times { __typename ...ProgramTime } sports { __typename ...Sport } schools { __typename ...School } campaign created updated }"
    }

    /**
     * Root result; epgs is nullable, so a response without the epgs object still parses.
     */
    data class Data(val epgs: Epgs?): Query.Data

    /**
     * Both the listing list and has_next_page come from the same epgs selection; has_next_page is
     * the only paging signal in the result, so further pages are fetched by changing the page
     * variable.
     */
    data class Epgs(val epgs: List<Epg>?, val has_next_page: Boolean)

    /**
     * One listing as selected in the document: its __typename plus the fields of the WatchCard
     * fragment gathered into watchCard.
     */
    data class Epg(val __typename: String, val watchCard: WatchCard)
}
