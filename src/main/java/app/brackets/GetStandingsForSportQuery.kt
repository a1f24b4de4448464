/*
 * Describes one GraphQL query that fetches a sport's standings, optionally for a given season, for
 * the Apollo Kotlin runtime. The runtime calls serializeVariables to write sportID and season,
 * sends the document text under the operation name and id, and decodes the reply through adapter()
 * into the nested Data tree. Division rows and overall rows get separate types because their
 * selections differ. Fragment selections land in wrapper classes that pair __typename with a
 * shared model from app.schedule.
 */
package app.brackets

import app.graphql.adapters.SportInputAdapter
import app.graphql.adapters.StandingAdapter
import app.schedule.Season2
import app.schedule.Sport2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two queries with equal sportID and season compare and hash equal.
 */
data class GetStandingsForSportQuery(
  val sportID: Int,
  val season: Optional<String?>,
) : Query<GetStandingsForSportQuery.Data> {
  override fun document(): String = document

  override fun name(): String = OPERATION_NAME
  override fun rootField() = queryRootField()

  override fun id(): String = OPERATION_ID

  /**
   * The whole query object is handed to SportInputAdapter, which writes the variables from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SportInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps StandingAdapter as an object adapter, giving the parser for the response's data
   * payload.
   */
  override fun adapter(): Adapter<Data> = StandingAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
        "eacbecf44b60b53c2e63a8c3bffd45b32669a693e77c946a96fd4f7ea58e5e13"

    const val OPERATION_NAME: String = "getStandingsForSport"

    // Minified GraphQL document sent to the server
    val document: String
      get() = "query getStandingsForSport(${'$'}sportID: Int!, ${'$'}season: String) { standing(sport_id: ${'$'}sportID, season: ${'$'}season) { division_standings { division schools { clinched_playoff conference_losses conference_percentage conference_points conference_ties conference_wins overall_losses overall_wins overall_ties school { __typename ...School } } } hasDivisions: has_divisions overall_standings { clinched_playoff conference_losses conference_percentage conference_points conference_points_float conference_ties conference_wins overall_losses overall_wins overall_ties school { __typename ...School } } season { __typename ...Season } sport { __typename ...Sport } } }  fragment Images on Image { tiny small medium large }  fragment School on School { id name abbr isPac12: pac12 isHomeTeam: home_team images { __typename ...Images } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }"
  }

  data class Data(
    val standing: Standing?,
  ) : Query.Data

  /**
   * Only hasDivisions and sport are non-null here. Both standings lists, their entries, and season
   * may be null.
   */
  data class Standing(
    val division_standings: List<Division_standing?>?,
    val hasDivisions: Boolean,
    val overall_standings: List<Overall_standing?>?,
    val season: Season?,
    val sport: Sport,
  )

  data class Division_standing(
    val division: String?,
    val schools: List<School?>?,
  )

  data class Overall_standing(
    val clinched_playoff: Boolean?,
    val conference_losses: Int,
    val conference_percentage: Double?,
    val conference_points: Int?,
    val conference_points_float: Double?,
    val conference_ties: Int?,
    val conference_wins: Int,
    val overall_losses: Int,
    val overall_wins: Int,
    val overall_ties: Int?,
    val school: School2,
  )

  /**
   * Row type for division_standings. It matches Overall_standing except that it has no
   * conference_points_float, because the query asks for that field only under overall_standings.
   */
  data class School(
    val clinched_playoff: Boolean?,
    val conference_losses: Int,
    val conference_percentage: Double?,
    val conference_points: Int?,
    val conference_ties: Int?,
    val conference_wins: Int,
    val overall_losses: Int,
    val overall_wins: Int,
    val overall_ties: Int?,
    val school: School1,
  )

  data class Season(
    val __typename: String,
    val season: Season2,
  )

  data class Sport(
    val __typename: String,
    val sport: Sport2,
  )

  /**
   * School2 and School1 have the same shape and both wrap app.schedule.School2. There is one class
   * for each place in the query where the School fragment is spread.
   */
  data class School2(
    val __typename: String,
    val school: app.schedule.School2,
  )

  data class School1(
    val __typename: String,
    val school: app.schedule.School2,
  )
}
