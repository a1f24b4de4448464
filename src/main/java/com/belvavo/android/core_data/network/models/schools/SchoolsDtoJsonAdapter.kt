/*
 * Converts SchoolsDto to and from a JSON object with one schools key, and hands each element to a
 * list adapter obtained from Moshi at construction. Reading stores the list in a local variable
 * while it scans the keys and builds the DTO only after the object closes. A missing or null
 * schools value therefore throws instead of yielding a partial object, and any other keys are
 * skipped.
 */
package com.belvavo.android.core_data.network.models.schools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SchoolsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchoolsDto>() {
  /**
   * selectName returns 0 for schools and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schools")

  private val listOfSchoolDtoAdapter: JsonAdapter<List<SchoolDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SchoolDto::class.java), emptySet(),
      "schools")

  /**
   * The capacity of 32 equals the length of GeneratedJsonAdapter(SchoolsDto).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SchoolsDto").append(')') }

  override fun fromJson(reader: JsonReader): SchoolsDto {
    var schools: List<SchoolDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated schools key overwrites the earlier list.
        0 -> schools = listOfSchoolDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schools",
            "schools", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SchoolsDto(
        schools = schools ?: throw Util.missingProperty("schools", "schools", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: SchoolsDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schools")
    listOfSchoolDtoAdapter.toJson(writer, dto.schools)
    writer.endObject()
  }
}
