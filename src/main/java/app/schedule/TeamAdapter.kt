/*
 * Maps a full school record with eleven fields to FullSchool and back. fromJson matches each name
 * by its index in RESPONSE_NAMES and reads scalars with the built-in adapters. It reads nested
 * objects and lists through SportAdapter2, TeamRefAdapter, ImagesWrapperAdapter and
 * EntryRefAdapter, each wrapped with obj(true). toJson writes the eleven names in list order,
 * whatever order they arrived in.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamAdapter : Adapter<FullSchool> {
  /**
   * Position matters: selectName returning 8 means images and 10 means isHomeTeam, matching the
   * when branches below.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "abbr", "mascot", "sports", "networks", "isPac12", "url", "images", "onBoardingImages", "isHomeTeam")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullSchool {
    // Every local starts as null so the constructor call can tell which fields were seen; only
    // four of them are required.
    var id: Int? = null
    var name: String? = null
    var abbr: String? = null
    var mascot: String? = null
    var sports: List<FullSchool.Sport>? = null
    var networks: List<FullSchool.Network>? = null
    var isPac12: Boolean? = null
    var url: String? = null
    var images: FullSchool.Images? = null
    var onBoardingImages: FullSchool.OnBoardingImages? = null
    var isHomeTeam: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is an Int here, read by IntAdapter, while the event adapters read their ids as
        // String.
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> abbr = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mascot = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // sports and networks may be JSON null or arrays; each item is a nested object, buffered
        // by obj(true) and read by the wrapped adapter.
        4 -> sports = SportAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        5 -> networks = TeamRefAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        6 -> isPac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> images = ImagesWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        9 -> onBoardingImages = EntryRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // isHomeTeam uses NullableBooleanAdapter, so unlike isPac12 it may be null or absent.
        10 -> isHomeTeam = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, name, abbr and isPac12 must have been read, or the matching !! throws
    // NullPointerException. For example, {"id":1,"name":"A","abbr":"B"} fails on isPac12, while
    // the seven optional fields would have defaulted to null.
    return FullSchool(id!!, name!!, abbr!!, mascot, sports, networks, isPac12!!, url, images, onBoardingImages, isHomeTeam)
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullSchool){
    writer.name("id")
    IntAdapter.toJson(writer,customScalarAdapters,value.id)
    writer.name("name")
    StringAdapter.toJson(writer,customScalarAdapters,value.name)
    writer.name("abbr")
    StringAdapter.toJson(writer,customScalarAdapters,value.abbr)
    writer.name("mascot")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.mascot)
    writer.name("sports")
    SportAdapter2.obj(true).list().nullable().toJson(writer,customScalarAdapters,value.sports)
    writer.name("networks")
    TeamRefAdapter.obj(true).list().nullable().toJson(writer,customScalarAdapters,value.networks)
    writer.name("isPac12")
    BooleanAdapter.toJson(writer,customScalarAdapters,value.isPac12)
    writer.name("url")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.url)
    writer.name("images")
    ImagesWrapperAdapter.obj(true).nullable().toJson(writer,customScalarAdapters,value.images)
    writer.name("onBoardingImages")
    EntryRefAdapter.obj(true).nullable().toJson(writer,customScalarAdapters,value.onBoardingImages)
    writer.name("isHomeTeam")
    NullableBooleanAdapter.toJson(writer,customScalarAdapters,value.isHomeTeam)
  }
}
