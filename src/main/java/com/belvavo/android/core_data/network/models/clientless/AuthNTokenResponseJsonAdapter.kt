/*
 * Reads and writes AuthNTokenResponse as a JSON object with Moshi's streaming reader and writer.
 * Writing emits the seven properties in a fixed key order through two shared adapters, one for
 * strings and one for boxed ints. Reading matches each key against the options table by index,
 * fills one local per property, and builds the data class once the object closes.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AuthNTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthNTokenResponse>() {
  /**
   * The order here fixes what selectName returns, from "mvpd" at 0 to "details" at 6, and must
   * stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mvpd", "userId", "requestor",
      "expires", "status", "mesage", "details")

  /**
   * One adapter serves all six string properties, although only "mvpd" is passed as the field
   * name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mvpd")

  /**
   * javaObjectType asks for the boxed Integer, so a null status can be read and written.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  public override fun toJson(writer: JsonWriter, value_: AuthNTokenResponse?) {
    // A null response is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property goes to its adapter in the same order as options, including null ones.
    writer.beginObject()
    writer.name("mvpd")
    nullableStringAdapter.toJson(writer, value_.mvpd)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("requestor")
    nullableStringAdapter.toJson(writer, value_.requestor)
    writer.name("expires")
    nullableStringAdapter.toJson(writer, value_.expires)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("mesage")
    nullableStringAdapter.toJson(writer, value_.mesage)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 18 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuthNTokenResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AuthNTokenResponse {
    var mvpd: String? = null
    var userId: String? = null
    var requestor: String? = null
    var expires: String? = null
    var status: Int? = null
    var mesage: String? = null
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> mvpd = nullableStringAdapter.fromJson(reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> requestor = nullableStringAdapter.fromJson(reader)
        3 -> expires = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableIntAdapter.fromJson(reader)
        5 -> mesage = nullableStringAdapter.fromJson(reader)
        6 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName consumes no name, so the unmatched name and its whole value, even a
          // nested object or array, must both be passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON leave their locals null, so an empty object yields an instance
    // with every property null.
    return AuthNTokenResponse(
        mvpd = mvpd,
        userId = userId,
        requestor = requestor,
        expires = expires,
        status = status,
        mesage = mesage,
        details = details
    )
  }
}
