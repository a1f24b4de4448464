/*
 * Describes the getBrackets GraphQL query for Apollo: its four optional paging and filter
 * arguments, the query text, and the data classes the response is read into. Apollo writes the
 * arguments through serializeVariables, sends the document, and parses the reply into Data with
 * the adapter returned by adapter(). Sport and Season each pair the requested __typename with a
 * fragment type, so their fields come from the Sport and Season fragments in the same document.
 */
package app.brackets

import app.graphql.adapters.BracketsAdapter2
import app.graphql.adapters.VodFilterInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.schedule.Season2
import app.schedule.Sport2

/**
 * Every argument defaults to Optional.Absent, meaning "not set", which Apollo keeps distinct from
 * Optional.Present(null), an explicit null.
 */
data class GetBracketsQuery(
  val page: Optional<Int?> = Optional.Absent,
  val pagesize: Optional<Int?> = Optional.Absent,
  val sort: Optional<String?> = Optional.Absent,
  val active: Optional<Boolean?> = Optional.Absent,
) : Query<GetBracketsQuery.Data> {
  /**
   * Returns a constant identifier for this operation; it is not computed from the document at
   * runtime.
   */
  override fun id(): String = "37d4d33c0fc3abc5125b453bd53d8bd2d27eb3b4b2a455b00c83d43327c88cbe"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "getBrackets"
  override fun rootField() = queryRootField()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query object, not separate values, to VodFilterInputAdapter.toJson to write
    // the variables.
    VodFilterInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps BracketsAdapter2 as an object adapter that builds Data from the response JSON.
   */
  override fun adapter(): Adapter<Data> = BracketsAdapter2.obj()

  public companion object {
    // ${'$'} inserts a literal dollar sign, so $page and the other variables stay GraphQL
    // variables and are not treated as Kotlin string templates; aliases such as backGroundColor:
    // background_color give the response keys the names the Cta properties use.
    public val OPERATION_DOCUMENT: String
      get() = "query getBrackets(${'$'}page: Int, ${'$'}pagesize: Int, ${'$'}sort: String, ${'$'}active: Boolean) { brackets(page: ${'$'}page, pagesize: ${'$'}pagesize, sort: ${'$'}sort, active: ${'$'}active) { brackets { id active sport { __typename ...Sport } season { __typename ...Season } title sub_title short_title rounds { date } cta { image { tiny small medium large } bracketCTAGraphic: bracket_cta_graphic_mobile backGroundColor: background_color fontColor: font_color message link active } navigation_image { small large } } has_next_page } }  fragment Images on Image { tiny small medium large }  fragment Sport on Sport { id name abbr hasScores: has_scores hasStandings: has_standings hasEnhancedScoreUnits: has_enhanced_score_units weight featured featuredWeight: featured_weight standingsWeight: standings_weight menuLabel: menu_label shortName: short_name logos: icon { __typename ...Images } onBoardingImages: onboarding_images { __typename ...Images } inSeason: in_season defaultSeason: default_season_displayed isVisible: is_visible url scheduleUrl: schedule standingsUrl: standings scoresUrl: scores defaultDuration: default_duration championship { title eventUrlTitle: event_url_title eventUrl: event_url eventLogo: event_logo { large medium small tiny } ticketsUrl: tickets_url } hasContext: has_context isWeekBased: is_week_based videoFilterWeight: video_filter_weight sdp }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }"
  }

  public data class Data(
    public val brackets: Brackets?,
  ) : Query.Data

  /**
   * has_next_page is non-null, so every page reports whether another page follows, while the list
   * itself may be null.
   */
  public data class Brackets(
    public val brackets: List<Bracket>?,
    public val has_next_page: Boolean,
  )

  public data class Bracket(
    public val id: String,
    public val active: Boolean,
    public val sport: Sport,
    public val season: Season,
    public val title: String,
    public val sub_title: String?,
    public val short_title: String?,
    public val rounds: List<Round?>?,
    public val cta: Cta?,
    public val navigation_image: Navigation_image?,
  )

  /**
   * sport carries the fields selected by the Sport fragment; __typename is the object type the
   * server names.
   */
  public data class Sport(
    public val __typename: String,
    public val sport: Sport2,
  )

  public data class Season(
    public val __typename: String,
    public val season: Season2,
  )

  /**
   * Both the rounds list and each entry in it may be null, so callers check each level.
   */
  public data class Round(
    public val date: String?,
  )

  public data class Cta(
    public val image: Image?,
    public val bracketCTAGraphic: String?,
    public val backGroundColor: String?,
    public val fontColor: String?,
    public val message: String?,
    public val link: String?,
    public val active: Boolean?,
  )

  public data class Navigation_image(
    public val small: String?,
    public val large: String?,
  )

  /**
   * All four sizes are non-null, matching the tiny, small, medium and large fields selected under
   * cta.
   */
  public data class Image(
    public val tiny: String,
    public val small: String,
    public val medium: String,
    public val large: String,
  )
}
