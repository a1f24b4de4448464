/*
 * Maps a school JSON object to EventSchool and back. fromJson collects six keys by their
 * RESPONSE_NAMES index: id, name, abbr and pac12 are required, while homeTeam and images may be
 * null or absent. toJson writes all six keys in list order, handing images to ItemRefAdapter as a
 * nested object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SchoolAdapter3 : Adapter<EventSchool> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSchool {
    var id: Int? = null
    var name: String? = null
    var abbr: String? = null
    var pac12: Boolean? = null
    var homeTeam: Boolean? = null
    var images: EventSchool.SchoolImages? = null
    loop@ while (true) {
      // Each index is a position in RESPONSE_NAMES, so "pac12" is 3. Branch numbers and list order
      // must change together.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> abbr = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> pac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Unlike pac12 above, homeTeam goes through the nullable adapter, so a JSON null here is
        // accepted and stays null.
        4 -> homeTeam = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object in buffered form before ItemRefAdapter decodes it.
        // nullable() lets a JSON null come through as a null images.
        5 -> images = ItemRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The !! on the four required fields throws NullPointerException when the response lacked that
    // key, so a school without, say, abbr fails the whole parse.
    return EventSchool(
        id = id!!,
        name = name!!,
        abbr = abbr!!,
        pac12 = pac12!!,
        homeTeam = homeTeam,
        images = images
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSchool) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("abbr")
    StringAdapter.toJson(writer, customScalarAdapters, value.abbr)
    writer.name("pac12")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pac12)
    writer.name("homeTeam")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeTeam)
    writer.name("images")
    // The same obj(true).nullable() chain as in fromJson, so a null images is written as JSON
    // null.
    ItemRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "abbr", "pac12", "homeTeam", "images")
}
