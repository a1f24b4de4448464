/*
 * Maps PlayerVideo.ContentType, an object with one required string named type, to and from JSON.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportTypeAdapter : Adapter<PlayerVideo.ContentType> {
  private val RESPONSE_NAMES = listOf("type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.ContentType {
    var type: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no type key was read, type is still null and the !! throws NullPointerException.
    return PlayerVideo.ContentType(
      type = type!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerVideo.ContentType
  ) {
    // Writes just the type field. The surrounding object brackets come from whoever wraps this
    // adapter, for example obj().
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
