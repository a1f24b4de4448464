/*
 * Serializes the variables of GetSportsQuery, which hold a single optional boolean,
 * championshipBannerActive. The adapter only writes: reading is rejected with
 * IllegalStateException.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ChampionshipBannerAdapter : Adapter<GetSportsQuery> {
  fun writeChampionshipBannerActive(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSportsQuery
  ) {
    // A present value is always written, even Optional.Present(null), and present() unwraps it so
    // the nullable boolean adapter writes true, false or null.
    if (value.championshipBannerActive is Optional.Present) {
      writer.name("championshipBannerActive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.championshipBannerActive)
    } else {
      // Absent variable: write its default value when the context asks for it
      if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
        writer.name("championshipBannerActive")
        // With the context flag on, an absent variable is written as true. With the flag off, the
        // key is left out entirely.
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
      }
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSportsQuery
  ) {
    writeChampionshipBannerActive(writer, customScalarAdapters, value)
  }
}
