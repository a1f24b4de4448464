package app.graphql.adapters

import app.brackets.SeasonsQuery
import app.schedule.SeasonAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for SeasonEntry used by SeasonsQuery.
 *
 * The SeasonEntry object contains a type discriminator and the season information.
 */
object SeasonAdapter : Adapter<SeasonsQuery.SeasonEntry> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonsQuery.SeasonEntry {
    var _typename: String? = null

    // Only __typename is taken here. SeasonAdapter2 reads the season fields after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind() // re-read the object for the fragment fields
    
    // Without the rewind, SeasonAdapter2 would start past the keys the typename loop consumed.
    val season = SeasonAdapter2.fromJson(reader, customScalarAdapters)

    // The !! throws when the object had no __typename.
    return SeasonsQuery.SeasonEntry(
      _typename!!,
      season
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonsQuery.SeasonEntry) {
    // The typename and the season fields are written into one flat object, not nested.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Flatten the season fragment
    SeasonAdapter2.writeValue(writer, customScalarAdapters, value.season)
  }
}
