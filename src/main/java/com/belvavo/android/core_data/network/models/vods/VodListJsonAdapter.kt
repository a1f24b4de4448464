/*
 * Converts VodList to and from a JSON object with the keys programs and next_page, passing each
 * value to an adapter obtained from the given Moshi. fromJson reads the object once, matching each
 * name by its index in options, so the order of the strings in options must match the when
 * branches. Reading fails when programs is absent or JSON null; next_page may be missing or null
 * and then stays null. toJson rejects a null VodList and writes both keys in a fixed order.
 */
package com.belvavo.android.core_data.network.models.vods

import com.belvavo.android.core_data.db.vod.Vod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VodListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VodList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("programs", "next_page")

  /**
   * Built once per adapter; the last argument is the property name Moshi uses in error messages.
   */
  private val listOfVodAdapter: JsonAdapter<List<Vod>> =
    moshi.adapter<List<Vod>>(
      Types.newParameterizedType(
        List::class.java,
        Vod::class.java,
      ),
      emptySet<Annotation>(),
      "programs",
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(
      String::class.java,
      emptySet<Annotation>(),
      "nextPage",
    )

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("VodList").append(')')
  }

  override fun fromJson(reader: JsonReader): VodList {
    var programs: List<Vod>? = null
    var nextPage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for programs fails here, while a missing key only fails after
          // the whole object has been read.
          programs =
            listOfVodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "programs",
              "programs",
              reader,
            )
        }

        1 -> {
          nextPage = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left mid-entry
          // and the loop would fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VodList(
      programs = programs ?: throw Util.missingProperty("programs", "programs", reader),
      nextPage = nextPage,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: VodList?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("programs")
    listOfVodAdapter.toJson(writer, value.programs)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
