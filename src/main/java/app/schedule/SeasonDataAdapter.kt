/*
 * Reads a WatchCard.Show by taking __typename in a first pass, then rewinding so ShowAdapter2
 * parses the same JSON object for the show field. write emits both into one object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object SeasonDataAdapter : Adapter<WatchCard.Show> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchCard.Show {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ShowAdapter2 must start at the object's first field, not after the typename loop, so the
    // reader is reset here.
    reader.rewind()
    val show = ShowAdapter2.fromJson(reader, customScalarAdapters)
    // If __typename was absent, typename is still null and !! throws NullPointerException.
    return WatchCard.Show(
      __typename = typename!!,
      show = show
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WatchCard.Show,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WatchCard.Show,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ShowAdapter2.toJson(writer, customScalarAdapters, value.show)
  }
}
