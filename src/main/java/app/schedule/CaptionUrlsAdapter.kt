/*
 * Turns a JSON object with hls, scc, srt and vtt string keys into a VideoCaptions and back.
 * fromJson matches each key against RESPONSE_NAMES by position, decodes its value with
 * NullableStringAdapter into a local, and builds the result when the loop ends. toJson writes the
 * same four keys in the same fixed order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * All four fields are optional. An empty object gives a VideoCaptions with every field null, and an
 * absent key reads the same as an explicit null.
 */
object CaptionUrlsAdapter : Adapter<VideoCaptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCaptions {
    var hls : String? = null
    var scc : String? = null
    var srt : String? = null
    var vtt : String? = null
    loop@ while (true) {
      // The returned index is the key's position in RESPONSE_NAMES, so 2 means "srt". If that list
      // is reordered, these branches must follow it. A key seen twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hls = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> scc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> srt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> vtt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return VideoCaptions(
        hls = hls,
        scc = scc,
        srt = srt,
        vtt = vtt
    )
  }

  /**
   * Emits name/value pairs only, so the caller must already have begun the enclosing object. A
   * null field is written as JSON null, not left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCaptions) {
    writer.name("hls")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls)
    writer.name("scc")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.scc)
    writer.name("srt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.srt)
    writer.name("vtt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vtt)
  }

  /**
   * The order here fixes the indexes that fromJson branches on.
   */
  private val RESPONSE_NAMES : List<String> = listOf(
      "hls",
      "scc",
      "srt",
      "vtt"
  )
}
