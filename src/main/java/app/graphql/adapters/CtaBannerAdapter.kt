/*
 * Converts the championship call-to-action banner of the GetSports response between JSON and
 * GetSportsQuery.ChampionshipBanner, covering four fields. SearchResultAdapter parses the nested
 * eventBracket, and only active is required.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for GetSports CTA banner (selected fields)
 */
object CtaBannerAdapter : Adapter<GetSportsQuery.ChampionshipBanner> {
  /**
   * Index order matters: active is 0, ctaMobile 1, ctaTablet 2 and eventBracket 3, matching the
   * when branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("active", "ctaMobile", "ctaTablet", "eventBracket")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.ChampionshipBanner {
    var active: Boolean? = null
    var ctaMobile: String? = null
    var ctaTablet: String? = null
    var eventBracket: GetSportsQuery.EventBracket? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> ctaMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> ctaTablet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for the buffered object wrapper, so the eventBracket object is read into
        // memory before SearchResultAdapter parses it; nullable() turns a JSON null into null.
        3 -> eventBracket = SearchResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A banner without "active" makes the !! throw NullPointerException, while the optional
    // strings and eventBracket simply stay null.
    return GetSportsQuery.ChampionshipBanner(
      active = active!!,
      ctaMobile = ctaMobile,
      ctaTablet = ctaTablet,
      eventBracket = eventBracket,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSportsQuery.ChampionshipBanner,
  ) {
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("ctaMobile")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaMobile)
    writer.name("ctaTablet")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaTablet)
    writer.name("eventBracket")
    SearchResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventBracket)
  }
}
