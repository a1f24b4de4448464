/*
 * Reads and writes AuthZResponse as a JSON object with Moshi's streaming reader and writer.
 * Writing emits the seven properties in a fixed key order through a shared string adapter and a
 * boxed-int adapter. Reading matches each key to an options index, keeps one local per property,
 * and constructs the data class after the object ends.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AuthZResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthZResponse>() {
  /**
   * selectName returns positions in this list, so "mvpd" maps to 0 and "details" to 6, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mvpd", "resource", "requestor",
      "expires", "status", "message", "details")

  /**
   * This single adapter is reused for all six string properties, even though "mvpd" is the name
   * passed.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mvpd")

  /**
   * The boxed Integer type lets a null status pass through in both directions.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  public override fun toJson(writer: JsonWriter, value_: AuthZResponse?) {
    // A null response throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is handed to its adapter in options order, null or not.
    writer.beginObject()
    writer.name("mvpd")
    nullableStringAdapter.toJson(writer, value_.mvpd)
    writer.name("resource")
    nullableStringAdapter.toJson(writer, value_.resource)
    writer.name("requestor")
    nullableStringAdapter.toJson(writer, value_.requestor)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expires)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * Capacity 35 equals the output length: 21 characters for "GeneratedJsonAdapter(", 13 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AuthZResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AuthZResponse {
    var mvpd: String? = null
    var resource: String? = null
    var requestor: String? = null
    var expires: String? = null
    var status: Int? = null
    var message: String? = null
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps only its last value.
      when (reader.selectName(options)) {
        0 -> mvpd = nullableStringAdapter.fromJson(reader)
        1 -> resource = nullableStringAdapter.fromJson(reader)
        2 -> requestor = nullableStringAdapter.fromJson(reader)
        3 -> expires = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableIntAdapter.fromJson(reader)
        5 -> message = nullableStringAdapter.fromJson(reader)
        6 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName consumes no name when it returns -1, so both the name and its entire value,
          // nested or not, have to be skipped.
          reader.skipValue()
        }
      }
    }
    // Any key not present leaves its local null, so an empty object produces an instance with
    // every property null.
    reader.endObject()
    return AuthZResponse(
        mvpd = mvpd,
        resource = resource,
        requestor = requestor,
        expires = expires,
        status = status,
        message = message,
        details = details
    )
  }
}
