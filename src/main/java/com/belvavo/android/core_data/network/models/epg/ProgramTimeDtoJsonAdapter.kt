/*
 * Reads and writes ProgramTimeDto as a JSON object. fromJson accepts keys in any order and fills
 * nullable locals. Once the object closes, it checks the three required fields. toJson always
 * writes all four keys in a fixed order.
 */
package com.belvavo.android.core_data.network.models.epg

import com.belvavo.android.core_data.network.models.networks.NetworkDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ProgramTimeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramTimeDto>() {
  /**
   * The position of each name here is the index selectName returns, which the when branches rely
   * on, so reordering this list breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time",
      "broadcast_status", "networks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "broadcastStatus")

  private val listOfNetworkDtoAdapter: JsonAdapter<List<NetworkDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDto::class.java),
      emptySet(), "networks")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProgramTimeDto").append(')') }

  public override fun fromJson(reader: JsonReader): ProgramTimeDto {
    // Each local stays null until its key appears, which separates a missing key from a present
    // one.
    var startTime: String? = null
    var endTime: String? = null
    var broadcastStatus: String? = null
    var networks: List<NetworkDto>? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull. A key that
        // never appears fails later with missingProperty.
        0 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "start_time", reader)
        1 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "end_time", reader)
        // A status that is null or absent both end as null.
        2 -> broadcastStatus = nullableStringAdapter.fromJson(reader)
        3 -> networks = listOfNetworkDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networks",
            "networks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"start_time":"a","end_time":"b","networks":[]} yields broadcastStatus null and
    // an empty networks list.
    return ProgramTimeDto(
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        broadcastStatus = broadcastStatus,
        networks = networks ?: throw Util.missingProperty("networks", "networks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProgramTimeDto?) {
    if (value_ == null) {
      // Only a non-null DTO can be written, so callers with nullable values need the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("broadcast_status")
    // A null status is passed to the writer as a JSON null, and whether the key survives depends
    // on the writer's null setting.
    nullableStringAdapter.toJson(writer, value_.broadcastStatus)
    writer.name("networks")
    listOfNetworkDtoAdapter.toJson(writer, value_.networks)
    writer.endObject()
  }
}
