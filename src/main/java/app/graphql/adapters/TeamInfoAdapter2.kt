/*
 * Converts a school's name, abbreviation and images; BracketSchoolAdapter2 uses it for its
 * required school field. name and abbr are required strings, while images is optional and is
 * delegated to ImageSizesAdapter.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Adapter for the bracket school (name, abbr, images) used by GetBracketQuery. */
object TeamInfoAdapter2 : Adapter<GetBracketQuery.School> {
  private val RESPONSE_NAMES = listOf("name", "abbr", "images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.School {
    var _name: String? = null
    var _abbr: String? = null
    var _images: GetBracketQuery.Images? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _abbr = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null images value into null instead of passing it on to
        // ImageSizesAdapter.
        2 -> _images = ImageSizesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments make this call independent of parameter order. A response without name or
    // abbr throws NullPointerException here; images stays null when absent.
    return GetBracketQuery.School(name = _name!!, abbr = _abbr!!, images = _images)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.School) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("abbr")
    StringAdapter.toJson(writer, customScalarAdapters, value.abbr)
    writer.name("images")
    ImageSizesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.images)
  }
}
