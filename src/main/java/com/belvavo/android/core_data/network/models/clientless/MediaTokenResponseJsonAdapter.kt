/*
 * Converts a MediaTokenResponse to and from a JSON object whose six keys each hold a non-null
 * string. Reading matches each key by index against a fixed name table and keeps its value in a
 * local variable. The object is built only after the closing brace, so the order of keys in the
 * input does not matter. Writing emits the same six keys in a fixed order through one shared
 * string adapter. Unknown keys are skipped, while a null value or an absent key throws an error
 * naming the field.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaTokenResponse>() {
    /**
     * selectName returns a position in this table, so the order here must match the branches 0 to
     * 5 in fromJson; for example "expires" is at index 2 and lands in the expires local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource",
            "requestor", "expires", "serializedToken", "userId", "mvpdId")

    /**
     * All six fields are strings, so this single adapter handles every one of them in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "resource")

    /**
     * The 40 is only the starting capacity of the builder, not a limit on the result.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MediaTokenResponse").append(')')
        }

    /**
     * If a key appears twice, the local is simply reassigned, so the later value wins; for example
     * {"userId":"a","userId":"b"} yields userId "b".
     */
    override fun fromJson(reader: JsonReader): MediaTokenResponse {
        var resource: String? = null
        var requestor: String? = null
        var expires: String? = null
        var serializedToken: String? = null
        var userId: String? = null
        var mvpdId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here as an unexpected null, which is a different
                // error from a key that never appears.
                0 -> resource = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("resource", "resource", reader)
                1 -> requestor = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestor", "requestor", reader)
                2 -> expires = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expires", "expires", reader)
                3 -> serializedToken =
                        stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serializedToken", "serializedToken", reader)
                4 -> userId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId", reader)
                5 -> mvpdId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mvpdId", "mvpdId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked in turn, so an object that holds only "resource" fails
        // first on "requestor".
        return MediaTokenResponse(
            resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
            requestor = requestor ?: throw Util.missingProperty("requestor", "requestor",
                reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader),
            serializedToken = serializedToken ?: throw
                    Util.missingProperty("serializedToken", "serializedToken", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            mvpdId = mvpdId ?: throw Util.missingProperty("mvpdId", "mvpdId", reader)
        )
    }

    /**
     * A null value is rejected outright, because this adapter always writes a full object.
     */
    override fun toJson(writer: JsonWriter, value_: MediaTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resource")
        stringAdapter.toJson(writer, value_.resource)
        writer.name("requestor")
        stringAdapter.toJson(writer, value_.requestor)
        writer.name("expires")
        stringAdapter.toJson(writer, value_.expires)
        writer.name("serializedToken")
        stringAdapter.toJson(writer, value_.serializedToken)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("mvpdId")
        stringAdapter.toJson(writer, value_.mvpdId)
        writer.endObject()
    }
}
