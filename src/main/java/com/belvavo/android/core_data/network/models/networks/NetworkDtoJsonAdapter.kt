/*
 * Reads and writes a NetworkDto as a JSON object through Moshi, mapping snake_case keys such as
 * track_segment_id onto the DTO's properties. The options table fixes each key's index, and the
 * when branches in fromJson are keyed by those indexes, so the table and the branches must change
 * together. Delegate adapters for each value type are built once from the Moshi instance and
 * reused on every call. Only id is required, every other field accepts JSON null or absence,
 * unknown keys are skipped, and toJson emits all fifteen keys in the same order as the table.
 */
package com.belvavo.android.core_data.network.models.networks

import com.belvavo.android.core_data.db.network.AppDaiProperties
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDto>() {

  /**
   * selectName returns a key's position in this list, so "id" is 0 and "dai_properties" is 14;
   * note that "type" fills typeString and "dai_params" fills useDaiParams.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "name",
    "weight",
    "abbr",
    "track_segment_id",
    "embed_code",
    "url",
    "channel_resource_id",
    "type",
    "locked",
    "is_pac12",
    "manifest_url",
    "images",
    "dai_params",
    "dai_properties"
  )

  /**
   * The primitive Int type is used because id is the one required number, and a JSON null for id
   * ends in an exception rather than a value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Integer type lets weight come back as null when the JSON holds null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "weight")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "locked")

  private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
      emptySet(), "images")

  /**
   * The parameterized List<AppDaiProperties> type lets Moshi find an adapter for the elements as
   * well as the list.
   */
  private val nullableListOfAppDaiPropertiesAdapter:
      JsonAdapter<List<AppDaiProperties>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AppDaiProperties::class.java), emptySet(), "daiProperties")

  /**
   * A capacity of 32 is exactly the length of "GeneratedJsonAdapter(NetworkDto)", which is 21 + 10
   * + 1 characters.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("NetworkDto").append(')')
  }
  
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NetworkDto {
    // Every field starts as null, so a repeated key simply overwrites the earlier value and the
    // last one wins.
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var weight: Int? = null
    var abbr: String? = null
    var trackSegmentId: String? = null
    var embedCode: String? = null
    var url: String? = null
    var channelResourceId: String? = null
    var type: String? = null
    var locked: Boolean? = null
    var isPac12: Boolean? = null
    var manifestUrl: String? = null
    var images: Images? = null
    var useDaiParams: Boolean? = null
    var daiProperties: List<AppDaiProperties>? = null
    while (reader.hasNext()) {
      // A key that is not in options yields -1 and falls to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for id fails here, while a missing id is only caught after the loop
          // by missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader) 
        }
        2 -> {
          weight = nullableIntAdapter.fromJson(reader) 
        }
        3 -> {
          abbr = nullableStringAdapter.fromJson(reader) 
        }
        4 -> {
          trackSegmentId = nullableStringAdapter.fromJson(reader) 
        }
        5 -> {
          embedCode = nullableStringAdapter.fromJson(reader) 
        }
        6 -> {
          url = nullableStringAdapter.fromJson(reader) 
        }
        7 -> {
          channelResourceId = nullableStringAdapter.fromJson(reader) 
        }
        8 -> {
          type = nullableStringAdapter.fromJson(reader) 
        }
        9 -> {
          locked = nullableBooleanAdapter.fromJson(reader) 
        }
        10 -> {
          isPac12 = nullableBooleanAdapter.fromJson(reader) 
        }
        11 -> {
          manifestUrl = nullableStringAdapter.fromJson(reader) 
        }
        12 -> {
          images = nullableImagesAdapter.fromJson(reader) 
        }
        13 -> {
          // The boolean under "dai_params" is stored as useDaiParams, and toJson writes it back
          // under the same key.
          useDaiParams = nullableBooleanAdapter.fromJson(reader) 
        }
        14 -> {
          daiProperties = nullableListOfAppDaiPropertiesAdapter.fromJson(reader) 
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would be
          // left sitting on the stray value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x"} throws missingProperty for id, while {"id":3} yields a DTO with id
    // 3 and every other field null.
    return NetworkDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        weight = weight,
        abbr = abbr,
        trackSegmentId = trackSegmentId,
        embedCode = embedCode,
        url = url,
        channelResourceId = channelResourceId,
        typeString = type,
        locked = locked,
        isPac12 = isPac12,
        manifestUrl = manifestUrl,
        images = images,
        useDaiParams = useDaiParams,
        daiProperties = daiProperties
    )
  }

  /**
   * A null DTO is rejected outright, so callers that may pass null must use nullSafe() on this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, dto: NetworkDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is always written as a number because it cannot be null on the DTO.
    intAdapter.toJson(writer, dto.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, dto.name)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, dto.weight)
    writer.name("abbr")
    nullableStringAdapter.toJson(writer, dto.abbr)
    writer.name("track_segment_id")
    nullableStringAdapter.toJson(writer, dto.trackSegmentId)
    writer.name("embed_code")
    nullableStringAdapter.toJson(writer, dto.embedCode)
    writer.name("url")
    nullableStringAdapter.toJson(writer, dto.url)
    writer.name("channel_resource_id")
    nullableStringAdapter.toJson(writer, dto.channelResourceId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, dto.typeString)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, dto.locked)
    writer.name("is_pac12")
    nullableBooleanAdapter.toJson(writer, dto.isPac12)
    writer.name("manifest_url")
    nullableStringAdapter.toJson(writer, dto.manifestUrl)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, dto.images)
    writer.name("dai_params")
    nullableBooleanAdapter.toJson(writer, dto.useDaiParams)
    writer.name("dai_properties")
    nullableListOfAppDaiPropertiesAdapter.toJson(writer, dto.daiProperties)
    writer.endObject()
  }
}
