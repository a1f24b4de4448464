/*
 * Defines a GraphQL query that lists sports with their names and championship banners, optionally
 * filtered by whether the banner is active. As with the single-sport query, the runtime writes the
 * variable through serializeVariables and sends the document or its id hash. It reads the reply
 * through adapter() into Data, Sports and Sport. The list sits inside a sports object, so callers
 * reach it as data.sports?.sports.
 */
package app.brackets

import app.graphql.adapters.ChampionshipBannerAdapter
import app.graphql.adapters.SportsListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional separates leaving the variable out, where the document's default of true applies, from
 * sending an explicit value, null included.
 */
data class GetSportsQuery(val championshipBannerActive: Optional<Boolean?>) : Query<GetSportsQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChampionshipBannerAdapter.writeChampionshipBannerActive(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SportsListAdapter.obj()

  override fun document(): String = queryText()

  override fun id(): String = "7870ae9460fe4e2b2fe2035db03a4055e1aabd030a6d57bce6d7c8a346d7e011"

  override fun name(): String = "getSports"
  override fun rootField() = queryRootField()

  data class ChampionshipBanner(
    val active: Boolean,
    val ctaMobile: String?,
    val ctaTablet: String?,
    val eventBracket: EventBracket?
  )

  data class Data(
    val sports: Sports?
  ) : Query.Data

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
    val name: String,
    val championshipBanner: ChampionshipBanner?
  )

  /**
   * The outer object and its list are both nullable, so an absent list and an empty one reach
   * callers as different values.
   */
  data class Sports(
    val sports: List<Sport>?
  )

  companion object GetSportsCompanion {
    fun queryText(): String =
        "query getSports(\$championshipBannerActive: Boolean = true ) { sports(championship_banner_active: \$championshipBannerActive) { sports { id name championshipBanner: championship_banner { active: championship_banner_active ctaMobile: championship_banner_cta_mobile ctaTablet: championship_banner_cta_tablet eventBracket: championship_banner_entity { __typename ... on Bracket { id } ... on Event { id } } } } } }"
  }
}
