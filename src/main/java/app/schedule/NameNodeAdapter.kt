/*
 * Reads and writes EventVod.MetaTag as a JSON object that holds one required name string.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameNodeAdapter : Adapter<EventVod.MetaTag> {
  private val FIELD_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.MetaTag {
    var name: String? = null

    // The labelled break ends the loop once selectName reports no more listed names. If "name"
    // never appeared, name!! then throws.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return EventVod.MetaTag(name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.MetaTag) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
