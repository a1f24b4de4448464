/*
 * Decodes one upcoming-watch-cards entry. It reads __typename, then rewinds to the start of the
 * object so ShowAdapter can read its watch-card fragment from the same fields. The rewind relies
 * on the reader holding this object buffered, as obj(true) provides. Writing emits the typename
 * followed by the fragment's fields in one object.
 */
package app.graphql.adapters

import app.brackets.GetUpcomingWatchCardsQuery
import app.schedule.ShowAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameDataAdapter : Adapter<GetUpcomingWatchCardsQuery.Epg> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUpcomingWatchCardsQuery.Epg {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val watchCard = ShowAdapter.fromJson(reader, customScalarAdapters)
    // Without __typename, the !! below throws a NullPointerException after ShowAdapter has already
    // read the object.
    return GetUpcomingWatchCardsQuery.Epg(
      __typename = typename!!,
      watchCard = watchCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingWatchCardsQuery.Epg) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ShowAdapter.toJson(writer, customScalarAdapters, value.watchCard)
  }
}
