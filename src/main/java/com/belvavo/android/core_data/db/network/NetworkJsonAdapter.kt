/*
 * NetworkJsonAdapter is the Moshi adapter that converts between Network and a JSON object. Each
 * field adapter is resolved from Moshi once, at construction. fromJson matches names through a
 * single Options table, stores each value in a local variable and builds Network after the object
 * closes. It fails if id or useDaiParams is missing or null, and it skips unknown keys. toJson
 * writes all fifteen keys in declaration order, delegating nested images and daiProperties to
 * their own adapters.
 */
package com.belvavo.android.core_data.db.network

import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public final class NetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Network>() {
  /**
   * The position of each name is the index selectName returns, and it picks the matching when
   * branch; for example, "locked" is index 9. Reordering this list means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "weight", "abbr",
      "trackId", "embedCode", "url", "channelResourceId", "typeString", "locked", "isPac12",
      "manifestUrl", "images", "useDaiParams", "daiProperties")

  /**
   * Int::class.java is the primitive int type, while the weight adapter below uses the boxed type
   * through javaObjectType.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "weight")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "locked")

  private val nullableImagesAdapter: JsonAdapter<Images?> =
      moshi.adapter(Images::class.java, emptySet(), "images")

  /**
   * useDaiParams is non-null in Network, so it uses the primitive boolean type, unlike locked and
   * isPac12.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "useDaiParams")

  /**
   * Types.newParameterizedType builds the List<AppDaiProperties> type, so Moshi resolves the
   * element adapter for AppDaiProperties.
   */
  private val nullableListOfAppDaiPropertiesAdapter:
      JsonAdapter<List<AppDaiProperties>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AppDaiProperties::class.java), emptySet(), "daiProperties")

  /**
   * The capacity 29 equals the length of the result, "GeneratedJsonAdapter(Network)".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Network").append(')') }

  /**
   * Every local starts as null, so for nullable fields an absent key and an explicit JSON null
   * give the same result, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): Network {
    var id: Int? = null
    var name: String? = null
    var weight: Int? = null
    var abbr: String? = null
    var trackId: String? = null
    var embedCode: String? = null
    var url: String? = null
    var channelResourceId: String? = null
    var typeString: String? = null
    var locked: Boolean? = null
    var isPac12: Boolean? = null
    var manifestUrl: String? = null
    var images: Images? = null
    var useDaiParams: Boolean? = null
    var daiProperties: List<AppDaiProperties>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for a name that is not
      // listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for id raises an unexpected-null error right away instead of waiting
          // for the missing-property check below.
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
          trackId = nullableStringAdapter.fromJson(reader)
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
          typeString = nullableStringAdapter.fromJson(reader)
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
          // Like id, useDaiParams rejects an explicit null because Network declares it non-null.
          useDaiParams = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useDaiParams",
              "useDaiParams", reader)
        }
        14 -> {
          daiProperties = nullableListOfAppDaiPropertiesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject is called only after every name has been consumed, and the object is built after
    // it.
    reader.endObject()
    // id and useDaiParams are the only required keys. {"id":3,"useDaiParams":false} yields a
    // Network whose other fields are null, while {"useDaiParams":true} fails here on id.
    return Network(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        weight = weight,
        abbr = abbr,
        trackId = trackId,
        embedCode = embedCode,
        url = url,
        channelResourceId = channelResourceId,
        typeString = typeString,
        locked = locked,
        isPac12 = isPac12,
        manifestUrl = manifestUrl,
        images = images,
        useDaiParams = useDaiParams ?: throw Util.missingProperty("useDaiParams", "useDaiParams",
            reader),
        daiProperties = daiProperties,
    )
  }

  /**
   * value_ is nullable only to match the JsonAdapter signature, and a null throws; callers needing
   * null output must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Network?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and null values are passed to their nullable adapters
    // rather than being skipped here.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.name("abbr")
    nullableStringAdapter.toJson(writer, value_.abbr)
    writer.name("trackId")
    nullableStringAdapter.toJson(writer, value_.trackId)
    writer.name("embedCode")
    nullableStringAdapter.toJson(writer, value_.embedCode)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("channelResourceId")
    nullableStringAdapter.toJson(writer, value_.channelResourceId)
    writer.name("typeString")
    nullableStringAdapter.toJson(writer, value_.typeString)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, value_.locked)
    writer.name("isPac12")
    nullableBooleanAdapter.toJson(writer, value_.isPac12)
    writer.name("manifestUrl")
    nullableStringAdapter.toJson(writer, value_.manifestUrl)
    writer.name("images")
    nullableImagesAdapter.toJson(writer, value_.images)
    writer.name("useDaiParams")
    booleanAdapter.toJson(writer, value_.useDaiParams)
    writer.name("daiProperties")
    nullableListOfAppDaiPropertiesAdapter.toJson(writer, value_.daiProperties)
    writer.endObject()
  }
}
