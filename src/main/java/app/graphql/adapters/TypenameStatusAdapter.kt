/*
 * Decodes the season object of the brackets query in two reads of the same object. The first read
 * takes only __typename. After a rewind, the second passes the whole object through SeasonAdapter2
 * as the season fragment. The rewind needs the reader to hold this object buffered. On output the
 * typename comes first, and the fragment's fields follow inside the same object.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import app.schedule.SeasonAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameStatusAdapter : Adapter<GetBracketsQuery.Season> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Season {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val season = SeasonAdapter2.fromJson(reader, customScalarAdapters)
    // __typename is required, and its absence surfaces as a NullPointerException from the !!
    // below.
    return GetBracketsQuery.Season(
      __typename = typename!!,
      season = season
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Season) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SeasonAdapter2.toJson(writer, customScalarAdapters, value.season)
  }
}
