/*
 * Reads and writes Captions as a JSON object with the keys hls, scc, srt and vtt, using one
 * nullable String adapter for both directions. fromJson reads the object once, records which keys
 * appeared in a bit mask, and then either calls the plain constructor or a reflective one that
 * fills absent keys with defaults. toJson writes all four keys in a fixed order.
 */
package com.belvavo.android.core_data.db.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CaptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Captions>() {
  /**
   * selectName returns the matched name's index in this list, or -1 for any other name, so this
   * order fixes which when branch and which mask bit each key gets.
   */
  private val options: Options = Options.of("hls", "scc", "srt", "vtt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hls")

  /**
   * The constructor is looked up on the first object that lacks a key and is reused after that;
   * Volatile publishes it across threads, and a race here only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Captions>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" + "Captions" + ")"

  public override fun fromJson(reader: JsonReader): Captions {
    var hls: String? = null
    var scc: String? = null
    var srt: String? = null
    var vtt: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given with an explicit JSON null still clears its bit and counts as present, and a
        // repeated key overwrites the earlier value.
        0 -> {
          hls = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          scc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          srt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          vtt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the low four bits of -1 gives -16, so this branch runs only when every key appeared
    // and no default is needed.
    if (mask0 == -16) {
      return Captions(
          hls = hls,
          scc = scc,
          srt = srt,
          vtt = vtt
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<Captions> = this.constructorRef
        ?: Captions::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults: with only hls
    // present, mask0 is -2, bits 1 to 3 stay set, and scc, srt and vtt take their defaults.
    return localConstructor.newInstance(hls, scc, srt, vtt, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: Captions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written whatever its value; whether a null is emitted or dropped depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("hls")
    nullableStringAdapter.toJson(writer, value_.hls)
    writer.name("scc")
    nullableStringAdapter.toJson(writer, value_.scc)
    writer.name("srt")
    nullableStringAdapter.toJson(writer, value_.srt)
    writer.name("vtt")
    nullableStringAdapter.toJson(writer, value_.vtt)
    writer.endObject()
  }
}
