/*
 * Converts the top-level seasons response to and from JSON. Its one field, "seasons", is handed to
 * SeasonsPageAdapter, which is wrapped as a nullable object adapter, so a JSON null there becomes
 * a null page.
 */
package app.graphql.adapters

import app.brackets.SeasonsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for SeasonsData used by SeasonsQuery.
 */
object SeasonsAdapter : Adapter<SeasonsQuery.SeasonsData> {
  private val RESPONSE_NAMES = listOf("seasons")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonsQuery.SeasonsData {
    var _seasons: SeasonsQuery.SeasonsPage? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 matches "seasons". Any other result from selectName ends the loop, so _seasons
        // stays null if the key never appears.
        0 -> _seasons = SeasonsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is applied here, so a missing or null "seasons" key gives SeasonsData(seasons = null)
    // instead of an exception.
    return SeasonsQuery.SeasonsData(seasons = _seasons)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonsQuery.SeasonsData) {
    writer.name("seasons")
    SeasonsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.seasons)
  }
}
