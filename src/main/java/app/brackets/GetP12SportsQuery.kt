/*
 * Describes a paged, filterable GraphQL query for sports as an Apollo Query. The eight Optional
 * fields are the operation's variables, which PageQueryInputAdapter2 writes to JSON, and
 * CategoryDataAdapter reads the response back into the nested Data, Sports and Sport classes. The
 * query text lives in the companion, so it can be read without building an instance. Each variable
 * defaults to Optional.Absent, so a caller sets only the filters it needs.
 */
package app.brackets

import app.graphql.adapters.CategoryDataAdapter
import app.graphql.adapters.PageQueryInputAdapter2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent marks a variable as not supplied, while Optional.Present(null) carries an
 * explicit null. Field names must stay in line with the query's variable list, where pageSize
 * feeds the pagesize argument and sortBy feeds sort_by.
 */
data class GetP12SportsQuery(
    val page: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
    val featuredOnly: Optional<Boolean?> = Optional.Absent,
    val hasScores: Optional<Boolean?> = Optional.Absent,
    val hasStandings: Optional<Boolean?> = Optional.Absent,
    val videoFilterOnly: Optional<Boolean?> = Optional.Absent,
    val sortBy: Optional<String?> = Optional.Absent,
): Query<GetP12SportsQuery.Data> {
    override fun name(): String = "getP12Sports"
    override fun rootField() = queryRootField()
    /**
     * Fixed identifier returned for every set of variables.
     */
    override fun id(): String = "eadc9678814f92e24013ee90d862fc27af7ea800cc16a6820532f965f0d77f9c"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = PageQueryInputAdapter2.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = CategoryDataAdapter.obj()

    // GraphQL document of this operation
    override fun document(): String = Companion.document()

    data class Data(val sports: Sports?): Query.Data

    /**
     * Only the list may be null. has_next_page is a plain Boolean, so a caller can keep raising
     * page while it is true.
     */
    data class Sports(val sports: List<Sport>?, val has_next_page: Boolean)

    /**
     * __typename is requested beside the Sport fragment, whose fields arrive as
     * app.schedule.Sport2.
     */
    data class Sport(val __typename: String, val sport: app.schedule.Sport2)

    companion object {
        fun document(): String {
            return "query getP12Sports(\$page: Int, \$pageSize: Int, \$sort: String, \$featuredOnly: Boolean, \$hasScores: Boolean, \$hasStandings: Boolean, \$videoFilterOnly: Boolean, \$sortBy: String) { sports(page: \$page, pagesize: \$pageSize, sort: \$sort, featured_only: \$featuredOnly, has_scores: \$hasScores, has_standings: \$hasStandings, video_filter_only: \$videoFilterOnly, sort_by: \$sortBy) { sports { __typename ...Sport } has_next_page } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }"
        }
    }
}
