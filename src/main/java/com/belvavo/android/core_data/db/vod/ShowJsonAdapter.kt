/*
 * Turns Show objects to and from JSON objects with the keys showId, showName, showDescription,
 * showUrl and sdp, passing each value to an adapter obtained from the Moshi instance. fromJson
 * reads keys in any order into local variables and uses a bit mask to record which of the two
 * nullable keys appeared. It then builds Show either directly or through Kotlin's defaults
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson writes
 * the same five keys back.
 */
package com.belvavo.android.core_data.db.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ShowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Show>() {
  /**
   * selectName returns a matched key's index in this order, 0 to 4, or -1 for any other key, and
   * the when branches below depend on that order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("showId", "showName", "showDescription", "showUrl", "sdp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "showId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "showName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "showDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sdp")

  // Cached synthetic defaults constructor, looked up on first use
  @Volatile
  private var constructorRef: Constructor<Show>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Show)"

  override fun fromJson(reader: JsonReader): Show {
    reader.beginObject()
    // All bits start set; reading showDescription clears the bit of value 4 and showUrl the bit of
    // value 8, even for a JSON null, so an explicit null still replaces the default.
    var mask0 = -1
    var showId: Int? = null
    var showName: String? = null
    var showDescription: String? = null
    var showUrl: String? = null
    var sdp: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their value.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for showId, showName or sdp throws here, while an absent key only fails
        // after endObject via missingProperty.
        0 -> showId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showId",
            "showId", reader)
        1 -> showName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showName", "showName", reader)
        2 -> {
          showDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> sdp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdp", "sdp", reader)
      }
    }
    reader.endObject()
    // 0xfffffff3 means both nullable keys were read; with only showDescription present, mask0 is
    // 0xfffffffb, so the else branch runs and showUrl takes Show's default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Show(
          showId = showId ?: throw Util.missingProperty("showId", "showId", reader),
          showName = showName ?: throw Util.missingProperty("showName", "showName", reader),
          showDescription = showDescription,
          showUrl = showUrl,
          sdp = sdp ?: throw Util.missingProperty("sdp", "sdp", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Show> = this.constructorRef
          ?: Show::class.java.getDeclaredConstructor(Int::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which parameters to replace with their
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          showId ?: throw Util.missingProperty("showId", "showId", reader),
          showName ?: throw Util.missingProperty("showName", "showName", reader),
          showDescription,
          showUrl,
          sdp ?: throw Util.missingProperty("sdp", "sdp", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Show?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showId")
    intAdapter.toJson(writer, value_.showId)
    writer.name("showName")
    stringAdapter.toJson(writer, value_.showName)
    writer.name("showDescription")
    nullableStringAdapter.toJson(writer, value_.showDescription)
    writer.name("showUrl")
    nullableStringAdapter.toJson(writer, value_.showUrl)
    writer.name("sdp")
    booleanAdapter.toJson(writer, value_.sdp)
    writer.endObject()
  }
}
