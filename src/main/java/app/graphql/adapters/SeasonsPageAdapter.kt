/*
 * Maps one page of seasons: a nullable list of nullable season entries read through SeasonAdapter,
 * plus a required has_next_page flag. toJson writes both keys in the same order.
 */
package app.graphql.adapters

import app.brackets.SeasonsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonsPageAdapter : Adapter<SeasonsQuery.SeasonsPage> {
  private val FIELD_NAMES = listOf(
    "seasons",
    "has_next_page"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeasonsQuery.SeasonsPage {
    var seasons: List<SeasonsQuery.SeasonEntry?>? = null
    // has_next_page is read with the non-null BooleanAdapter and then forced with !!, so fromJson
    // throws on a page that lacks that key.
    var hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The chain reads from the outside in: the list may be null, and each element may be null
        // or a buffered object. For example, [null, {...}] gives a list whose first entry is null.
        0 -> seasons = SeasonAdapter.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SeasonsQuery.SeasonsPage(
      seasons = seasons,
      hasNextPage = hasNextPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SeasonsQuery.SeasonsPage
  ) {
    writer.name("seasons")
    SeasonAdapter.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.seasons)
    writer.name("has_next_page")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
