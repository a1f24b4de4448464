/*
 * Converts ShowListDto to and from a JSON object that holds a single shows array, and hands the
 * elements to the adapter Moshi returns for List<ShowDto>. A missing shows key or a null value
 * throws while reading, while an empty array gives an empty list. Any other keys are skipped.
 */
package com.belvavo.android.core_data.network.models.shows

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ShowListDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowListDto>() {
  /**
   * Index 0 is shows, and selectName gives -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shows")

  private val listOfShowDtoAdapter: JsonAdapter<List<ShowDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShowDto::class.java), emptySet(),
      "shows")

  /**
   * The capacity of 33 equals the length of GeneratedJsonAdapter(ShowListDto).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShowListDto").append(')') }

  override fun fromJson(reader: JsonReader): ShowListDto {
    var shows: List<ShowDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shows = listOfShowDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shows",
            "shows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowListDto(
        shows = shows ?: throw Util.missingProperty("shows", "shows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ShowListDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shows")
    // Each element is written by the adapter that Moshi resolved for ShowDto.
    listOfShowDtoAdapter.toJson(writer, dto.shows)
    writer.endObject()
  }
}
