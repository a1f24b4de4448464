/*
 * Maps the Icon object of FavoriteEventFragment, which holds one required string, small, to and
 * from JSON.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BroadcastSizeAdapter : Adapter<FavoriteEventFragment.Icon> {
  private val RESPONSE_NAMES = listOf("small")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteEventFragment.Icon {
    var small: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object had no small key, small is still null and the !! throws NullPointerException.
    return FavoriteEventFragment.Icon(
      small = small!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteEventFragment.Icon
  ) {
    // Only the field is written here. Opening and closing the JSON object is left to the caller,
    // such as an obj() wrapper.
    writer.name("small")
    StringAdapter.toJson(writer, customScalarAdapters, value.small)
  }
}
