/*
 * Reads and writes the root data of the upcoming-watch-cards query. Its only field is the nullable
 * epgs page object, which EpgPageAdapter decodes.
 */
package app.graphql.adapters

import app.brackets.GetUpcomingWatchCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpgsAdapter : Adapter<GetUpcomingWatchCardsQuery.Data> {
  private val RESPONSE_NAMES = listOf("epgs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingWatchCardsQuery.Data {
    // Stays null when the key is absent or its value is JSON null, and Data is then built with a
    // null page.
    var epgs: GetUpcomingWatchCardsQuery.Epgs? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() does not buffer, so EpgPageAdapter reads the object in a single pass.
        0 -> epgs = EpgPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetUpcomingWatchCardsQuery.Data(epgs)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingWatchCardsQuery.Data) {
    writer.name("epgs")
    // Writing uses the same unbuffered, nullable wrapper, so a null page comes out as JSON null
    // under the epgs key.
    EpgPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.epgs)
  }
}
