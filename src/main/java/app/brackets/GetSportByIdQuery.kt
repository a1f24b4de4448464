/*
 * Defines a GraphQL query that fetches one sport by its integer id, along with that sport's
 * championship banner, for the Apollo Kotlin runtime. The runtime writes sportId through
 * serializeVariables and sends either document() or the id() hash. It then parses the reply
 * through adapter() into Data and the nested classes. Those nested classes mirror the selection
 * set in queryText field for field.
 */
package app.brackets

import app.graphql.adapters.SportAdapter
import app.graphql.adapters.SportIdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * sportId fills the non-null Int! variable of the document, so every instance carries a value to
 * send.
 */
data class GetSportByIdQuery(val sportId: Int) : Query<GetSportByIdQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SportIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SportAdapter.obj()

  override fun document(): String = queryText()

  override fun id(): String = "1afbbd4cf705bfd95600d291d6752a7ab9a18f2930e62a35dd6ede9f5461e843"

  override fun name(): String = "getSportById"
  override fun rootField() = queryRootField()

  data class ChampionshipBanner(
    val active: Boolean,
    val sportId: Int?,
    val team: Team?,
    val video: Video?,
    val eventBracket: EventBracket?
  )

  data class Data(
    val sport: Sport?
  ) : Query.Data

  /**
   * __typename tells which inline fragment matched: onBracket is filled for a Bracket entity and
   * onEvent for an Event. Both stay null for any other type.
   */
  data class EventBracket(
    val __typename: String,
    val onBracket: OnBracket?,
    val onEvent: OnEvent?
  )

  data class OnBracket(
    val id: String
  )

  data class OnEvent(
    val id: String
  )

  data class Sport(
    val id: Int,
    val championshipBanner: ChampionshipBanner?
  )

  data class Team(
    val name: String
  )

  data class Video(
    val id: String,
    val manifestUrl: String?
  )

  companion object GetSportByIdCompanion {
    /**
     * Aliases rename the snake_case schema fields to the camelCase property names of the data
     * classes, for example championship_banner_sport to sportId.
     */
    fun queryText(): String =
        "query getSportById(\$sportId: Int!) { sport(id: \$sportId) { id championshipBanner: championship_banner { active: championship_banner_active sportId: championship_banner_sport team: championship_banner_team { name } video: championship_banner_video { id manifestUrl: manifest_url } eventBracket: championship_banner_entity { __typename ... on Bracket { id } ... on Event { id } } } } }"
  }
}
