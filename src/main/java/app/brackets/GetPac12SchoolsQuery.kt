/*
 * Describes a GraphQL query for schools as an Apollo Query. Its six Optional fields are the
 * variables, which SearchFilterInputAdapter writes to JSON, and SchoolsAdapter reads the response
 * into Data, Schools and School. Each school comes back through the FullSchool fragment, which
 * pulls in the Sport, Network and image fragments, so the query text in the companion carries all
 * of them. Every variable defaults to Optional.Absent, so unset filters stay distinct from
 * explicit nulls.
 */
package app.brackets

import app.graphql.adapters.SchoolsAdapter
import app.graphql.adapters.SearchFilterInputAdapter
import app.schedule.FullSchool
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * sports is a list of non-null Ints, matching [Int!] in the query: the list may be null or absent,
 * but its items may not. pageSize feeds the pagesize argument and schoolName feeds school_name.
 */
data class GetPac12SchoolsQuery(
    val all: Optional<Boolean?> = Optional.Absent,
    val network: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val schoolName: Optional<String?> = Optional.Absent,
    val sports: Optional<List<Int>?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
): Query<GetPac12SchoolsQuery.Data> {
    override fun name(): String = "getPac12Schools"
    override fun rootField() = queryRootField()
    /**
     * Fixed identifier returned for every set of variables.
     */
    override fun id(): String = "0938b3971587ff05a9b20b2783635b3c1812723f9d0cdfc08aac307e514ec38c"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = SearchFilterInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = SchoolsAdapter.obj()

    // GraphQL document of this operation
    override fun document(): String = Companion.document()

    data class Data(val schools: Schools?): Query.Data

    /**
     * No has_next_page is requested here, so the response gives no hint that more pages exist
     * beyond the current page.
     */
    data class Schools(val schools: List<School>?)

    data class School(val __typename: String, val fullSchool: FullSchool)

    companion object {
        fun document(): String {
            // Every fragment FullSchool reaches, directly or through Sport and Network, must
            // appear once in this string for its spreads to resolve. Images is shared by school,
            // sport and onboarding images, while networks use VideoImage.
            return "query getPac12Schools(\$all: Boolean, \$network: Int, \$pageSize: Int, \$schoolName: String, \$sports: [Int!], \$page: Int) { schools(all: \$all, network: \$network, pagesize: \$pageSize, school_name: \$schoolName, sports: \$sports, page: \$page) { schools { __typename ...FullSchool } } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment VideoImage on VideoImage { tiny small medium large }  fragment Network on Network { id name weight abbr trackId: track_id embedCode: embed_code url channelResourceId: channel_resource_id type locked isPac12: is_pac12 manifestUrl: manifest_url csaUrl: csa_url daiParams: dai_params daiProperties: dai_properties { app properties { key value } } images { __typename ...VideoImage } }  fragment FullSchool on School { id name abbr mascot sports { __typename ...Sport } networks { __typename ...Network } isPac12: pac12 url images { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } isHomeTeam: home_team }"
        }
    }
}
