/*
 * Converts BroadcastInfoDto to and from a JSON object with the keys tape_delay and
 * broadcast_networks. It hands the boolean and the list of NetworkDto to adapters obtained from
 * the Moshi instance at construction. fromJson collects the fields in any order and builds the
 * object only when both are present, while toJson always writes both keys in a fixed order.
 */
package com.belvavo.android.core_data.network.models.events

import com.belvavo.android.core_data.network.models.networks.NetworkDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BroadcastInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BroadcastInfoDto>() {
  /**
   * The index order here sets the branches in fromJson: 0 is tape_delay and 1 is
   * broadcast_networks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tape_delay",
      "broadcast_networks")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "tapeDelay")

  private val listOfNetworkDtoAdapter: JsonAdapter<List<NetworkDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkDto::class.java), emptySet(),
      "broadcastNetworks")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BroadcastInfoDto").append(')') }

  override fun fromJson(reader: JsonReader): BroadcastInfoDto {
    var tapeDelay: Boolean? = null
    var broadcastNetworks: List<NetworkDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key is rejected at once, while an absent key is
        // reported only after the loop ends.
        0 -> tapeDelay = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tapeDelay", "tape_delay", reader)
        1 -> broadcastNetworks = listOfNetworkDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("broadcastNetworks", "broadcast_networks",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and a key never seen throws an error naming
    // both the property and its JSON name.
    return BroadcastInfoDto(
        tapeDelay = tapeDelay ?: throw Util.missingProperty("tapeDelay", "tape_delay", reader),
        broadcastNetworks = broadcastNetworks ?:
            throw Util.missingProperty("broadcastNetworks", "broadcast_networks", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: BroadcastInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tape_delay")
    booleanAdapter.toJson(writer, value.tapeDelay)
    writer.name("broadcast_networks")
    listOfNetworkDtoAdapter.toJson(writer, value.broadcastNetworks)
    writer.endObject()
  }
}
