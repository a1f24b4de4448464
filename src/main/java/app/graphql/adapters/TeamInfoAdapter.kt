package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for School2 used by GetActiveBracketsQuery.
 *
 * This adapter handles the serialization and deserialization of school
 * information: name, abbreviation and images.
 */
object TeamInfoAdapter : Adapter<GetActiveBracketsQuery.School> {
  /**
   * Branch indices in fromJson follow this list: name is 0, abbr is 1 and images is 2.
   */
  private val RESPONSE_NAMES = listOf("name", "abbr", "images")

  /**
   * Deserializes a School2 object from JSON.
   *
   * The JSON response is expected to contain:
   * - name: School's full name
   * - abbr: Short abbreviation for the school
   * - images: The school's images, if any
   *
   * @param reader The JSON reader
   * @param customScalarAdapters Custom scalar adapters
   * @return School2 object with populated fields
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.School {
    // name and abbr are required, and the !! below throws when either key never appeared. images
    // stays null if it is missing.
    var _name: String? = null
    var _abbr: String? = null
    var _images: GetActiveBracketsQuery.Images? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _abbr = StringAdapter.fromJson(reader, customScalarAdapters)
        // A null images object is accepted and kept as null.
        2 -> _images = ImageSizesOutputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetActiveBracketsQuery.School(
      name = _name!!,
      abbr = _abbr!!,
      images = _images
    )
  }

  /**
   * Serializes a School2 object to JSON.
   *
   * @param writer The JSON writer
   * @param customScalarAdapters Custom scalar adapters
   * @param value The School2 object to serialize
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.School) {
    // Every key is written, and a null images value becomes JSON null rather than being left out.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("abbr")
    StringAdapter.toJson(writer, customScalarAdapters, value.abbr)
    writer.name("images")
    ImageSizesOutputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.images)
  }
}
