package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BracketAdapter2: Adapter<GetBracketQuery.Bracket> {
  /**
   * Order matters: selectName returns a position in this list, and the when branches below are
   * keyed to those positions.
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
    var sport: GetBracketQuery.Sport2? = null
    var cta: GetBracketQuery.Cta? = null
    var rounds: List<GetBracketQuery.Round?>? = null
    var shortTitle: String? = null
    var bracketPools: List<GetBracketQuery.BracketPool?>? = null
    var theme: GetBracketQuery.Theme? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bracketLogo = Adapters.nullable(Adapters.obj(LargeStringAdapter)).fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // sport is non-null and buffered, so NodeFragmentHolderAdapter can rewind within that
        // object.
        2 -> sport = Adapters.obj(NodeFragmentHolderAdapter, true).fromJson(reader, customScalarAdapters)
        3 -> cta = Adapters.nullable(Adapters.obj(BannerAdapter)).fromJson(reader, customScalarAdapters)
        // Both the rounds list and each of its entries may be null; bracketPools follows the same
        // rule.
        4 -> rounds = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScheduleDayAdapter)))).fromJson(reader, customScalarAdapters)
        5 -> shortTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> bracketPools = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(BracketAdapter3)))).fromJson(reader, customScalarAdapters)
        7 -> theme = Adapters.nullable(Adapters.obj(HeaderAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and sport are required, and either one missing throws NullPointerException. The JSON
    // "id" is stored as bracketIdentifier.
    return GetBracketQuery.Bracket(
      bracketLogo = bracketLogo,
      bracketIdentifier = id!!,
      sport = sport!!,
      cta = cta,
      rounds = rounds,
      shortTitle = shortTitle,
      bracketPools = bracketPools,
      theme = theme
    )
  }

  /**
   * Every key is written, with an explicit null for unset optional values, in the same order as
   * RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Bracket) {
    writer.name("bracketLogo")
    Adapters.nullable(Adapters.obj(LargeStringAdapter)).toJson(writer, customScalarAdapters, value.bracketLogo)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.bracketIdentifier)
    writer.name("sport")
    Adapters.obj(NodeFragmentHolderAdapter, true).toJson(writer, customScalarAdapters, value.sport)
    writer.name("cta")
    Adapters.nullable(Adapters.obj(BannerAdapter)).toJson(writer, customScalarAdapters, value.cta)
    writer.name("rounds")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ScheduleDayAdapter)))).toJson(writer, customScalarAdapters, value.rounds)
    writer.name("shortTitle")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
    writer.name("bracketPools")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(BracketAdapter3)))).toJson(writer, customScalarAdapters, value.bracketPools)
    writer.name("theme")
    Adapters.nullable(Adapters.obj(HeaderAdapter)).toJson(writer, customScalarAdapters, value.theme)
  }
}
