/*
 * Describes the getActiveBrackets GraphQL read for the Apollo Kotlin runtime. The query class
 * holds five optional paging and filter variables, hands them to PageFilterInputAdapter for
 * writing, and names BracketsAdapter as the parser that turns the reply into the nested Data types
 * below. The runtime gets the query text from the companion document(), whose aliases match the
 * Kotlin property names, so a field renamed on one side must be renamed on the other. Each nested
 * response type has hand-written equals and hashCode that walk every constructor property in
 * declaration order, so two parsed replies compare equal only when every nested value matches.
 */
package app.brackets

import app.graphql.adapters.BracketsAdapter
import app.graphql.adapters.PageFilterInputAdapter
import app.schedule.AlertButton
import app.schedule.PlayerVideo
import app.schedule.ScoreBugEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, which Apollo keeps apart from
 * Optional.Present(null). A caller who wants page 2 passes page = Optional.Present(2) and leaves
 * the rest untouched. As a data class, two queries built with the same variables compare equal.
 */
data class GetActiveBracketsQuery(
    val page: Optional<Int?> = Optional.Absent,
    val pagesize: Optional<Int?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
    val active: Optional<Boolean?> = Optional.Absent,
    val sportId: Optional<Int?> = Optional.Absent
) : Query<GetActiveBracketsQuery.Data> {
    /**
     * Writing is handed wholesale to PageFilterInputAdapter, which receives this whole query
     * object rather than single values. A new constructor variable therefore needs matching
     * handling there as well as a declaration in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PageFilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps BracketsAdapter as an object adapter, so the parser reads a JSON object and
     * yields Data. The shape it reads must track the selection set in document().
     */
    override fun adapter(): Adapter<Data> = BracketsAdapter.obj()

    /**
     * Reuses the companion's text so the instance method and any static caller see exactly the
     * same query string.
     */
    override fun document(): String = Companion.document()

    /**
     * A fixed identifier returned as written; nothing here derives it from document(), so editing
     * the query text leaves this value unchanged.
     */
    override fun id(): String = "58a006563ebb379641a652426df6fdba1229c6747adc8fad137ab3ac37c44d7b"

    /**
     * Matches the operation name written after the query keyword in document().
     */
    override fun name(): String = "getActiveBrackets"
    override fun rootField() = queryRootField()

    /**
     * Root of the parsed reply. brackets is nullable, so a reply whose brackets field is null
     * still produces a Data, and callers must check it before reading pages.
     */
    data class Data(
        val brackets: Brackets?
    ) : Query.Data

    /**
     * One page of results. has_next_page keeps the server's snake_case name and is non-null, so
     * paging code can test it without a null check, while the list itself may be null as well as
     * empty.
     */
    data class Brackets(
        val brackets: List<Bracket>?,
        val has_next_page: Boolean
    ) {
        /**
         * Same test a data class generates: identity first, then type, then each property in
         * order. List properties compare element by element, so the same brackets in a different
         * order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brackets) return false

            if (brackets != other.brackets) return false
            if (has_next_page != other.has_next_page) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the properties as result = 31 * result + next, with a null list counted as 0.
            // For example, a null list with has_next_page false gives 31 * 0 + 1237 = 1237, since
            // Boolean.hashCode is 1231 for true and 1237 for false.
            var result = brackets?.hashCode() ?: 0
            result = 31 * result + has_next_page.hashCode()
            return result
        }
    }

    /**
     * A single bracket. id and sport are non-null, so this type has no way to hold a bracket
     * missing either, while logo, call-to-action, rounds, pools and theme may each be absent.
     * bracketPools is read from the standings field through an alias in document().
     */
    data class Bracket(
        val bracketLogo: BracketLogo?,
        val id: String,
        val sport: Sport,
        val cta: Cta?,
        val rounds: List<Round>?,
        val shortTitle: String?,
        val bracketPools: List<BracketPool>?,
        val theme: Theme?
    ) {
        /**
         * Compares all eight properties. Nested lists such as rounds fall through to each Round's
         * and Event's own equals, so one changed value deep inside a round makes two brackets
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bracket) return false

            if (bracketLogo != other.bracketLogo) return false
            if (id != other.id) return false
            if (sport != other.sport) return false
            if (cta != other.cta) return false
            if (rounds != other.rounds) return false
            if (shortTitle != other.shortTitle) return false
            if (bracketPools != other.bracketPools) return false
            if (theme != other.theme) return false

            return true
        }

        /**
         * The eight properties fold in declaration order, and nullable ones add 0 when null. Int
         * arithmetic wraps on overflow, which does no harm to a hash. Reordering properties
         * changes every hash value but not equality.
         */
        override fun hashCode(): Int {
            var result = bracketLogo?.hashCode() ?: 0
            result = 31 * result + id.hashCode()
            result = 31 * result + sport.hashCode()
            result = 31 * result + (cta?.hashCode() ?: 0)
            result = 31 * result + (rounds?.hashCode() ?: 0)
            result = 31 * result + (shortTitle?.hashCode() ?: 0)
            result = 31 * result + (bracketPools?.hashCode() ?: 0)
            result = 31 * result + (theme?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Pairs the GraphQL __typename with the app.schedule.Sport2 data spread through ...Sport in
     * document(). Both are non-null and both take part in equality.
     */
    data class Sport(
        val __typename: String,
        val sport: app.schedule.Sport2
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sport) return false

            if (__typename != other.__typename) return false
            if (sport != other.sport) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + sport.hashCode()
            return result
        }
    }

    /**
     * Call-to-action banner with its own four-size image. Every field is optional, so an all-null
     * Cta is legal and hashes to 0, because each step is 31 * 0 + 0.
     */
    data class Cta(
        val image: Image?,
        val backGroundColor: String?,
        val fontColor: String?,
        val message: String?,
        val link: String?,
        val active: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cta) return false

            if (image != other.image) return false
            if (backGroundColor != other.backGroundColor) return false
            if (fontColor != other.fontColor) return false
            if (message != other.message) return false
            if (link != other.link) return false
            if (active != other.active) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image?.hashCode() ?: 0
            result = 31 * result + (backGroundColor?.hashCode() ?: 0)
            result = 31 * result + (fontColor?.hashCode() ?: 0)
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + (active?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * A round keeps its events in reply order. date and name are kept as raw strings, with no
     * parsing here.
     */
    data class Round(
        val date: String?,
        val events: List<Event>?,
        val name: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Round) return false

            if (date != other.date) return false
            if (events != other.events) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (events?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * One bracket game slot. isConditional is the only non-null field, so every other part,
     * including the linked event and the seeds, may be missing. event maps to Event1 and
     * highlightsVideo to HighlightsVideo.
     */
    data class Event(
        val awaySeed: Int?,
        val awayRecord: String?,
        val event: Event1?,
        val gameNumber: Int?,
        val highlightsVideo: HighlightsVideo?,
        val highlightsButtonLabel: String?,
        val homeSeed: Int?,
        val homeRecord: String?,
        val isConditional: Boolean,
        val pool: String?,
        val links: List<Link>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false

            if (awaySeed != other.awaySeed) return false
            if (awayRecord != other.awayRecord) return false
            if (event != other.event) return false
            if (gameNumber != other.gameNumber) return false
            if (highlightsVideo != other.highlightsVideo) return false
            if (highlightsButtonLabel != other.highlightsButtonLabel) return false
            if (homeSeed != other.homeSeed) return false
            if (homeRecord != other.homeRecord) return false
            if (isConditional != other.isConditional) return false
            if (pool != other.pool) return false
            if (links != other.links) return false

            return true
        }

        override fun hashCode(): Int {
            // Int? seeds and game numbers are folded by value rather than by hashCode(), which
            // gives the same number since an Int's hash is itself. A null seed counts as 0, so
            // awaySeed null and awaySeed 0 start from the same value, and only equals tells them
            // apart.
            var result = awaySeed ?: 0
            result = 31 * result + (awayRecord?.hashCode() ?: 0)
            result = 31 * result + (event?.hashCode() ?: 0)
            result = 31 * result + (gameNumber ?: 0)
            result = 31 * result + (highlightsVideo?.hashCode() ?: 0)
            result = 31 * result + (highlightsButtonLabel?.hashCode() ?: 0)
            result = 31 * result + (homeSeed ?: 0)
            result = 31 * result + (homeRecord?.hashCode() ?: 0)
            // isConditional adds 1231 when true and 1237 when false.
            result = 31 * result + isConditional.hashCode()
            result = 31 * result + (pool?.hashCode() ?: 0)
            result = 31 * result + (links?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Holds __typename with the PlayerVideo fragment data from ...PlayerVideo. That fragment pulls
     * in ScoreBugEvent, School, Show and further fragments, which document() must also carry.
     */
    data class HighlightsVideo(
        val __typename: String,
        val playerVideo: PlayerVideo
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HighlightsVideo) return false

            if (__typename != other.__typename) return false
            if (playerVideo != other.playerVideo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerVideo.hashCode()
            return result
        }
    }

    /**
     * Both title and url are required. With title "a" and url "b", hashCode is 31 * 97 + 98 =
     * 3105, since a one-letter string hashes to its char code.
     */
    data class Link(
        val title: String,
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Link) return false

            if (title != other.title) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }
    }

    /**
     * Only the large size is selected under bracket_logo, unlike the four-size images elsewhere in
     * this query.
     */
    data class BracketLogo(
        val large: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BracketLogo) return false

            if (large != other.large) return false

            return true
        }

        /**
         * With a single property the hash is just that string's hash, or 0 when it is null.
         */
        override fun hashCode(): Int {
            return large?.hashCode() ?: 0
        }
    }

    /**
     * A pool read from standings. bracketSchools is aliased from schools, and each entry carries
     * seed and record data alongside the school.
     */
    data class BracketPool(
        val name: String?,
        val bracketSchools: List<BracketSchool>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BracketPool) return false

            if (name != other.name) return false
            if (bracketSchools != other.bracketSchools) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (bracketSchools?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * School identity here is name plus abbr plus images, with no id selected, so two schools
     * sharing name, abbreviation and images compare equal.
     */
    data class School(
        val name: String,
        val abbr: String,
        val images: Images?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is School) return false

            if (name != other.name) return false
            if (abbr != other.abbr) return false
            if (images != other.images) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + abbr.hashCode()
            result = 31 * result + (images?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * titleTwo and subtitleTwo are aliased from title2 and subtitle2. Every field may be null, and
     * the header nests its own image and colors.
     */
    data class Theme(
        val title: String?,
        val titleTwo: String?,
        val subtitle: String?,
        val subtitleTwo: String?,
        val header: Header?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Theme) return false

            if (title != other.title) return false
            if (titleTwo != other.titleTwo) return false
            if (subtitle != other.subtitle) return false
            if (subtitleTwo != other.subtitleTwo) return false
            if (header != other.header) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (titleTwo?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (subtitleTwo?.hashCode() ?: 0)
            result = 31 * result + (header?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Colors are kept as server strings, with no parsing or validation in this type.
     */
    data class Header(
        val image: Image1?,
        val backGroundColor: String?,
        val textColor: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Header) return false

            if (image != other.image) return false
            if (backGroundColor != other.backGroundColor) return false
            if (textColor != other.textColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image?.hashCode() ?: 0
            result = 31 * result + (backGroundColor?.hashCode() ?: 0)
            result = 31 * result + (textColor?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * The full event behind a slot: __typename and id plus the AlertButton and ScoreBugEvent
     * fragment data, all non-null. One Event1 therefore holds both fragment views of the same
     * event.
     */
    data class Event1(
        val __typename: String,
        val id: String,
        val alertButton: AlertButton,
        val scoreBugEvent: ScoreBugEvent
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event1) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (alertButton != other.alertButton) return false
            if (scoreBugEvent != other.scoreBugEvent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + alertButton.hashCode()
            result = 31 * result + scoreBugEvent.hashCode()
            return result
        }
    }

    /**
     * tournamentRecord is non-null, while the seed and the championship flag may be null.
     */
    data class BracketSchool(
        val school: School,
        val tournamentSeed: Int?,
        val tournamentRecord: String,
        val advanceToChampionship: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BracketSchool) return false

            if (school != other.school) return false
            if (tournamentSeed != other.tournamentSeed) return false
            if (tournamentRecord != other.tournamentRecord) return false
            if (advanceToChampionship != other.advanceToChampionship) return false

            return true
        }

        /**
         * The seed is folded by value with null as 0, so seed 0 and a missing seed hash alike.
         */
        override fun hashCode(): Int {
            var result = school.hashCode()
            result = 31 * result + (tournamentSeed ?: 0)
            result = 31 * result + tournamentRecord.hashCode()
            result = 31 * result + (advanceToChampionship?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Same four required size strings as Image and Images, but a separate type. Because of the
     * is-check in equals, an Image1 never equals an Image with identical values.
     */
    data class Image1(
        val tiny: String,
        val small: String,
        val medium: String,
        val large: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image1) return false

            if (tiny != other.tiny) return false
            if (small != other.small) return false
            if (medium != other.medium) return false
            if (large != other.large) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tiny.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            return result
        }
    }

    /**
     * Belongs to Cta, while Image1 belongs to Header and Images to School. Each is selected with
     * all four sizes required.
     */
    data class Image(
        val tiny: String,
        val small: String,
        val medium: String,
        val large: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (tiny != other.tiny) return false
            if (small != other.small) return false
            if (medium != other.medium) return false
            if (large != other.large) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tiny.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            return result
        }
    }

    /**
     * Used by School. Its sizes are selected inline in document() rather than through the Images
     * fragment that Sport uses.
     */
    data class Images(
        val tiny: String,
        val small: String,
        val medium: String,
        val large: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Images) return false

            if (tiny != other.tiny) return false
            if (small != other.small) return false
            if (medium != other.medium) return false
            if (large != other.large) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tiny.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            return result
        }
    }

    /**
     * Keeps the query text off any instance, so document() can return it without constructing a
     * query.
     */
    companion object {
        /**
         * ${'$'} inserts a literal dollar sign, since a bare $ would begin a Kotlin string
         * template. The operation comes first, and each fragment it spreads, directly or through
         * other fragments, follows it. Dropping a fragment the adapter still reads, or adding a
         * variable without writing it in serializeVariables, would put the text and the code out
         * of step.
         */
        fun document(): String = "query getActiveBrackets(${'$'}page: Int, ${'$'}pagesize: Int, ${'$'}sort: String, ${'$'}active: Boolean, ${'$'}sportId: Int) { brackets(page: ${'$'}page, pagesize: ${'$'}pagesize, sort: ${'$'}sort, active: ${'$'}active, sport_id: ${'$'}sportId) { brackets { bracketLogo: bracket_logo { large } id sport { __typename ...Sport } cta { image { tiny small medium large } backGroundColor: background_color fontColor: font_color message link active } rounds { date events { awaySeed: away_seed awayRecord: away_record event { __typename id ...AlertButton ...ScoreBugEvent } gameNumber: game_number highlightsVideo: highlights_video { __typename ...PlayerVideo } highlightsButtonLabel: highlights_button_label homeSeed: home_seed homeRecord: home_record isConditional: is_conditional pool links { title url } } name } shortTitle: short_title bracketPools: standings { name bracketSchools: schools { school { name abbr images { tiny small medium large } } tournamentSeed: tournament_seed tournamentRecord: tournament_record advanceToChampionship: advance_to_championship } } theme { title titleTwo: title2 subtitle subtitleTwo: subtitle2 header { image { tiny small medium large } backGroundColor: background_color textColor: text_color } } } has_next_page } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment AlertButton on Event { broadcastInfo: broadcast_info { broadcastNetworks: broadcast_networks { id name abbr url type isPac12: is_pac12 } } cancelEvent: cancel_event eventDate: event_date { endTime: end_time startTime: start_time } id schools { abbr } sport { abbr defaultDuration: default_duration id } title }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment EventDate on EventDate { tbd allDay: all_day startTime: start_time endTime: end_time }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment BroadcastInfo on BroadcastInfo { tapeDelay: tape_delay broadcastNetworks: broadcast_networks { __typename ...Network } }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment ScoreBugEvent on Event { id url title eventName: event_name published deleted created updated statCrewId: statcrew_id season { __typename ...Season } gameType: game_type eventDate: event_date { __typename ...EventDate } broadcastInfo: broadcast_info { __typename ...BroadcastInfo } sport { __typename ...Sport } schools { __typename ...School } hidden: hide_event cancelEvent: cancel_event bracket { id } bracketEvent: bracket_event { isChampionshipGame: is_final_bracket_game } }  fragment Show on Show { id name description url sdp }  fragment VideoCaptions on VideoCaptions { hls scc srt vtt }  fragment PlayerVideo on Vod { adParams: ad_params { schools sports } campaign contentTypes: content_types { type } created description duration pac12Now: pac_12_now events { __typename ...ScoreBugEvent } id images { __typename ...VideoImage } follow_on_vod_id { id } locked manifestURL: manifest_url metatags { name } playlists { id } publishedBy: published_by schools { __typename ...School } show { __typename ...Show } shortTitle: short_title sports { __typename ...Sport } title trending_rank { long_rank medium_rank short_rank } updated url captions { __typename ...VideoCaptions } }"
    }
}
