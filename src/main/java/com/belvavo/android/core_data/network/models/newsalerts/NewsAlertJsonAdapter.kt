/*
 * Reads and writes a NewsAlert as JSON, with label, text and url required and the two display
 * counts optional. While reading, fromJson records which counts were present in a bit mask. If
 * both were present it calls the ordinary constructor; otherwise it calls NewsAlert's synthetic
 * default-argument constructor by reflection so that any missing count gets its Kotlin default.
 * That constructor is looked up once and cached in a volatile field, and toJson always writes all
 * five keys.
 */
package com.belvavo.android.core_data.network.models.newsalerts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsAlertJsonAdapter(moshi: Moshi) : JsonAdapter<NewsAlert>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "label",
    "text",
    "url",
    "currentDisplayCount",
    "maxDisplayCount"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentDisplayCount")

  /**
   * Volatile makes a constructor cached by one thread visible to the others, though two threads
   * racing on the first lookup may each fetch it before one store wins.
   */
  @Volatile
  private var constructorRef: Constructor<NewsAlert>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("NewsAlert").append(')')
  }
  
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NewsAlert {
    // All bits start set; bit 3 (0x08) stands for currentDisplayCount and bit 4 (0x10) for
    // maxDisplayCount, matching their parameter positions, and a set bit tells the synthetic
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    var label: String? = null
    var text: String? = null
    var url: String? = null
    // Presetting 0 gives the !! below and the reflective primitive slot a non-null value even when
    // the key never appears.
    var currentDisplayCount: Int? = 0
    var maxDisplayCount: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for label, text or url throws here, while an absent one is caught
          // later by missingProperty.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        2 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        3 -> {
          currentDisplayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDisplayCount",
              "currentDisplayCount", reader)
          // Clearing bit 3 marks currentDisplayCount as supplied.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          maxDisplayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDisplayCount",
              "maxDisplayCount", reader)
          // Clearing bit 4 marks maxDisplayCount as supplied.
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both counts were read; with only
    // currentDisplayCount present the mask is 0xffffffef, so bit 4 stays set and the reflective
    // path defaults maxDisplayCount.
    if (mask0 == 0xffffffe7.toInt()) {
      return NewsAlert(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          currentDisplayCount = currentDisplayCount!!,
          maxDisplayCount = maxDisplayCount!!
      )
    } else {
      // Defaults are needed, so go through the synthetic constructor with the mask.
      val localConstructor: Constructor<NewsAlert> = this.constructorRef ?:
          NewsAlert::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments must follow the getDeclaredConstructor signature exactly: three strings, the
      // two counts, the mask, then a null marker.
      return localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          currentDisplayCount,
          maxDisplayCount,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null alert throws, so callers writing a nullable value must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, alert: NewsAlert?) {
    if (alert == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, alert.label)
    writer.name("text")
    stringAdapter.toJson(writer, alert.text)
    writer.name("url")
    stringAdapter.toJson(writer, alert.url)
    writer.name("currentDisplayCount")
    // Both counts are written even when they hold the default of zero.
    intAdapter.toJson(writer, alert.currentDisplayCount)
    writer.name("maxDisplayCount")
    intAdapter.toJson(writer, alert.maxDisplayCount)
    writer.endObject()
  }
}
