/*
 * Reads and writes a NetworksDto as a JSON object whose only known key, networks, holds an array
 * that is parsed element by element through Moshi's NetworkDto adapter. Unknown keys are skipped,
 * and a null or missing networks value fails the parse.
 */
package com.belvavo.android.core_data.network.models.networks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworksDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworksDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("networks")

  /**
   * The parameterized List<NetworkDto> type makes Moshi apply the NetworkDto adapter to each
   * element of the array.
   */
  private val listOfNetworkDtoAdapter: JsonAdapter<List<NetworkDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDto::class.java), emptySet(),
      "networks")

  /**
   * A capacity of 33 matches the length of "GeneratedJsonAdapter(NetworksDto)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("NetworksDto").append(')')
  }
  
  override fun fromJson(reader: JsonReader): NetworksDto {
    reader.beginObject()
    var networks: List<NetworkDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"networks":[]} yields an empty list, "networks":null throws here, and a missing key
          // throws missingProperty below.
          networks = listOfNetworkDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("networks", "networks", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworksDto(
        networks = networks ?: throw Util.missingProperty("networks", "networks", reader)
    )
  }

  /**
   * A null NetworksDto throws, so a nullable caller needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, dto: NetworksDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("networks")
    listOfNetworkDtoAdapter.toJson(writer, dto.networks)
    writer.endObject()
  }
}
