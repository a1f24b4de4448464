/*
 * Converts the bracket object of GetBracketQuery between JSON and GetBracketQuery.Bracket.
 * fromJson gathers each known key into a local variable through a matching nested adapter and
 * builds the Bracket once the names run out. toJson writes the same eight keys back in a fixed
 * order. Both methods handle only the object's fields, so callers wrap this adapter with obj(),
 * which opens and closes the JSON object around them.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BracketAdapter2: Adapter<GetBracketQuery.Bracket> {
  /**
   * Positions in this list are the indexes selectName returns, so each when branch below must keep
   * the same order; for example "cta" sits at 3 and is read by BannerAdapter.
   */
  private val RESPONSE_NAMES = listOf(
    "bracketLogo",
    "id",
    "sport",
    "cta",
    "rounds",
    "shortTitle",
    "bracketPools",
    "theme"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Bracket {
    var bracketLogo: GetBracketQuery.BracketLogo? = null
    var id: String? = null
    var sport: GetBracketQuery.Sport? = null
    var cta: GetBracketQuery.Cta? = null
    var rounds: List<GetBracketQuery.Round>? = null
    var shortTitle: String? = null
    var bracketPools: List<GetBracketQuery.BracketPool>? = null
    var theme: GetBracketQuery.Theme? = null
    // The loop ends when selectName returns an index outside 0..7, which the else branch turns
    // into a break; keys absent from the response leave their variables null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bracketLogo = LargeStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the sport object so the nested adapter can read it more than once.
        2 -> sport = NodeFragmentHolderAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> cta = BannerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> rounds = ScheduleDayAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> bracketPools = BracketAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> theme = HeaderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and sport are required: if either key was missing, !! throws NullPointerException instead
    // of building a partial Bracket.
    return GetBracketQuery.Bracket(
      bracketLogo = bracketLogo,
      id = id!!,
      sport = sport!!,
      cta = cta,
      rounds = rounds,
      shortTitle = shortTitle,
      bracketPools = bracketPools,
      theme = theme
    )
  }

  /**
   * Every key is written even when its value is null; the nullable() wrappers emit JSON null for
   * those.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Bracket) {
    writer.name("bracketLogo")
    LargeStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bracketLogo)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sport")
    NodeFragmentHolderAdapter.obj(true).toJson(writer, customScalarAdapters, value.sport)
    writer.name("cta")
    BannerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
    writer.name("rounds")
    ScheduleDayAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.rounds)
    writer.name("shortTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    writer.name("bracketPools")
    BracketAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.bracketPools)
    writer.name("theme")
    HeaderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.theme)
  }
}
