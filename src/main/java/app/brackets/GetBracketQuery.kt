/*
 * Describes the getBracket GraphQL query for an Apollo Kotlin client. The class holds the single
 * var_id argument and supplies the query text, the operation name and the operation id. Its nested
 * data classes mirror the query's selection set field by field. When the query runs,
 * serializeVariables writes var_id into the variables JSON, and the adapter from adapter() turns
 * the response into a Data. That Data's bracket holds the logo, sport, call-to-action, rounds of
 * events, pools of seeded schools and the theme. Fragment results are kept as separate typed
 * objects from app.schedule and are not flattened into these classes.
 */
package app.brackets

import app.graphql.adapters.BracketWrapperAdapter
import app.graphql.adapters.VarIdInputAdapter
import app.schedule.AlertButton
import app.schedule.PlayerVideo
import app.schedule.ScoreBugEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * var_id is the only variable. It fills the non-null $var_id: String! argument, which the query
 * passes as bracket(id: ...), so every bracket lookup goes through this one value.
 */
data class GetBracketQuery(
    val var_id: String
) : Query<GetBracketQuery.Data> {
    /**
     * Returns the text from getQueryText, including every fragment definition that the selection
     * needs.
     */
    override fun document(): String = getQueryText()

    /**
     * Must match the operation name in the text, query getBracket, because the document is sent
     * together with this name.
     */
    override fun name(): String = "getBracket"
    override fun rootField() = queryRootField()

    /**
     * A fixed operation identifier, returned unchanged. Apollo can send it in place of the
     * document when persisted queries are in use, so it has to stay in step with the text whenever
     * getQueryText changes.
     */
    override fun id(): String = "10427667b584bc03e5adf488cfd06cd4b66d0c17824f2e094e6ed249a83679cd"

    /**
     * Filled from the images selection under school. Image1 and Image have the same four fields
     * but belong to theme.header.image and cta.image. Each selection position keeps its own class,
     * so editing one selection changes only its class.
     */
    data class Images(
        val tiny: String,
        val small: String,
        val medium: String,
        val large: String,
    )

    /**
     * A link Object for a Bracket
     *
     */
    data class Link(
        /**
         * Link Title
         *
         */
        val title: String,
        /**
         * Link Url
         *
         */
        val url: String,
    )

    /**
     * Every field here is nullable. backGroundColor and textColor come from the server fields
     * background_color and text_color through aliases.
     */
    data class Header(
        val image: Image1?,
        /**
         * Background color of Bracket Theme header
         *
         */
        val backGroundColor: String?,
        /**
         * Text color of Bracket Theme header
         *
         */
        val textColor: String?,
    )

    /**
     * Selected inline as name, abbr and images rather than through the School fragment, so it
     * lacks that fragment's id, isPac12 and isHomeTeam fields.
     */
    data class School(
        val name: String,
        val abbr: String,
        val images: Images?,
    )

    /**
     * The query requests __typename next to ...Sport so that the adapter can tell whether the
     * fragment applies. The fragment's fields live in the Sport2 object, not here.
     */
    data class Sport(
        val __typename: String,
        val sport: app.schedule.Sport2,
    )

    /**
     * The AlertButton and ScoreBugEvent fragments both apply to one Event object in the response,
     * and each is exposed here as its own object. Fields they share, such as id and cancelEvent,
     * therefore appear in more than one place.
     */
    data class Event1(
        val __typename: String,
        val id: String,
        val alertButton: AlertButton,
        val scoreBugEvent: ScoreBugEvent,
    )

    data class Image1(
        val tiny: String,
        val small: String,
        val medium: String,
        val large: String,
    )

    data class Image(
        val tiny: String,
        val small: String,
        val medium: String,
        val large: String,
    )

    /**
     * One entry of a pool's schools list, which the query aliases to bracketSchools. Besides
     * school, tournamentRecord is the only non-null field.
     */
    data class BracketSchool(
        val school: School,
        /**
         * Tournament Seed Number
         *
         */
        val tournamentSeed: Int?,
        /**
         * Tournament Record
         *
         */
        val tournamentRecord: String,
        /**
         * Advance to Championship boolean
         *
         */
        val advanceToChampionship: Boolean?,
    )

    /**
     * A Round Object containing Events for a Bracket
     *
     */
    data class Round(
        /**
         * Rounds Date
         *
         */
        val date: String?,
        /**
         * List of events within a Round
         *
         */
        val events: List<Event>?,
        /**
         * Round Name
         *
         */
        val name: String?,
    )

    /**
     * A Bracket Pool Object with Schools for a Bracket
     *
     */
    data class BracketPool(
        val name: String?,
        /**
         * The bracket's schools.
         *
         */
        val bracketSchools: List<BracketSchool>?,
    )

    /**
     * Object containing style information for a Bracket design
     *
     */
    data class Theme(
        /**
         * Title used in Theme
         *
         */
        val title: String?,
        /**
         * Title Two used in Theme
         *
         */
        val titleTwo: String?,
        /**
         * Subtitle used in Theme
         *
         */
        val subtitle: String?,
        /**
         * Subtitle Two used in Theme
         *
         */
        val subtitleTwo: String?,
        /**
         * Header object containing Theme header information
         *
         */
        val header: Header?,
    )

    /**
     * Wraps the PlayerVideo fragment on Vod. The field highlights_video is aliased to
     * highlightsVideo and is nullable on Event.
     */
    data class HighlightsVideo(
        val __typename: String,
        val playerVideo: PlayerVideo,
    )

    /**
     * One game within a round. The query aliases snake_case server names to camelCase, for example
     * away_seed to awaySeed and is_conditional to isConditional. isConditional is the only
     * non-null field in this class.
     */
    data class Event(
        /**
         * Event Away Seed used
         *
         */
        val awaySeed: Int?,
        /**
         * Event Away Record
         *
         */
        val awayRecord: String?,
        val event: Event1?,
        /**
         * Game Number
         *
         */
        val gameNumber: Int?,
        val highlightsVideo: HighlightsVideo?,
        /**
         * Button label for highlights video
         *
         */
        val highlightsButtonLabel: String?,
        /**
         * Event Home Seed used
         *
         */
        val homeSeed: Int?,
        /**
         * Event Home Record
         *
         */
        val homeRecord: String?,
        /**
         * Event is a conditional bracket event
         *
         */
        val isConditional: Boolean,
        /**
         * Pool of the bracket event
         *
         */
        val pool: String?,
        /**
         * List of links for related links
         *
         */
        val links: List<Link>?,
    )

    /**
     * Only the large size of bracket_logo is selected. Reading other sizes needs the query text
     * and this class edited together.
     */
    data class BracketLogo(
        val large: String?,
    )

    /**
     * Object containing CTA information for a Bracket design
     *
     */
    data class Cta(
        val image: Image?,
        /**
         * Background color for CTA
         *
         */
        val backGroundColor: String?,
        /**
         * Font color for CTA
         *
         */
        val fontColor: String?,
        /**
         * Message of the CTA
         *
         */
        val message: String?,
        /**
         * Link Url of the CTA
         *
         */
        val link: String?,
        /**
         * Active boolean of the CTA
         *
         */
        val active: Boolean?,
    )

    /**
     * id and sport are the only non-null fields. bracketPools is filled from the server field
     * standings, so searching the text for standings finds where this property comes from.
     */
    data class Bracket(
        val bracketLogo: BracketLogo?,
        val id: String,
        val sport: Sport,
        val cta: Cta?,
        /**
         * Bracket rounds
         *
         */
        val rounds: List<Round>?,
        /**
         * Bracket Short Title
         *
         */
        val shortTitle: String?,
        /**
         * The standings for the bracket
         *
         */
        val bracketPools: List<BracketPool>?,
        /**
         * Object containing style information for a Bracket design
         *
         */
        val theme: Theme?,
    )

    /**
     * The root of the response. bracket is nullable, so a Data can carry no bracket for the given
     * var_id.
     */
    data class Data(
        val bracket: Bracket?,
    ) : Query.Data

    /**
     * Writes the variables object. VarIdInputAdapter receives the whole query and takes var_id
     * from it, and the key it writes has to match the $var_id declared in the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VarIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The Data adapter is built by calling obj() on BracketWrapperAdapter. The names and nesting
     * it reads must follow the selection in getQueryText, so changing one without the other breaks
     * parsing.
     */
    override fun adapter(): Adapter<Data> = BracketWrapperAdapter.obj()

    companion object {
        // Kept in the companion so the text can be read without building a query instance.
        fun getQueryText(): String {
            // The text ends with fragment definitions, each reached from the main selection either
            // directly or through another fragment. For example, ScoreBugEvent uses Season,
            // EventDate and BroadcastInfo, and BroadcastInfo in turn uses Network and VideoImage.
            // GraphQL rejects a document with an unused or undefined fragment, so adding or
            // removing a spread means adding or removing its definition here as well.
            return "query getBracket(\$var_id: String!) { bracket(id: \$var_id) { bracketLogo: bracket_logo { large } id sport { __typename ...Sport } cta { image { tiny small medium large } backGroundColor: background_color fontColor: font_color message link active } rounds { date events { awaySeed: away_seed awayRecord: away_record event { __typename id ...AlertButton ...ScoreBugEvent } gameNumber: game_number highlightsVideo: highlights_video { __typename ...PlayerVideo } highlightsButtonLabel: highlights_button_label homeSeed: home_seed homeRecord: home_record isConditional: is_conditional pool links { title url } } name } shortTitle: short_title bracketPools: standings { name bracketSchools: schools { school { name abbr images { tiny small medium large } } tournamentSeed: tournament_seed tournamentRecord: tournament_record advanceToChampionship: advance_to_championship } } theme { title titleTwo: title2 subtitle subtitleTwo: subtitle2 header { image { tiny small medium large } backGroundColor: background_color textColor: text_color } } } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment AlertButton on Event { broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { id name abbr url type isPac12: is_pac12 } } cancelEvent: cancel_event eventDate: event_date { endTime: end_time startTime: start_time } id schools { abbr } sport { abbr defaultDuration: default_duration id } title }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment PlayerVideo on Vod { adParams: ad_params { schools sports } campaign contentTypes: content_types { type } created description duration pac12Now: pac_12_now events { __typename ...ScoreBugEvent } id images { __typename ...VideoImage } follow_on_vod_id { id } locked manifestURL: manifest_url metatags { name } playlists { id } publishedBy: published_by schools { __typename ...School } show { __typename ...Show } shortTitle: short_title sports { __typename ...Sport } title trending_rank { long_rank medium_rank short_rank } updated url captions { __typename ...VideoCaptions } }"
        }

    }
}
