/*
 * Converts ResourceResponse to and from JSON with Moshi, using the keys id and authorized.
 * fromJson reads each key into a nullable local, skips unknown keys, and after the closing brace
 * builds the object. It throws if either key was absent, and an explicit null on either key throws
 * as soon as it is read. toJson writes both keys in a fixed order.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResourceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceResponse>() {
    /**
     * id is index 0 and authorized is index 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "authorized")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "authorized")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ResourceResponse" + ")"

    @Suppress("DEPRECATION")
	override fun fromJson(reader: JsonReader): ResourceResponse {
        reader.beginObject()
        var id: String? = null
        // Boolean? rather than Boolean, so that null can mean authorized was never seen while
        // false stays a valid value.
        var authorized: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    authorized = booleanAdapter.fromJson(reader)
                    if (authorized == null) {
                        throw Util.unexpectedNull("authorized", "authorized", reader)
                    }
                }
                -1 -> {
                    // Skips a key outside options along with its value, so an extra field in the
                    // input is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: an object such as {"id":"x"} fails here with missingProperty
        // for authorized.
        return ResourceResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            authorized = authorized ?: throw Util.missingProperty("authorized", "authorized",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ResourceResponse?) {
        // Refuses null input; wrap the adapter with nullSafe() to allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("authorized")
        booleanAdapter.toJson(writer, response.authorized)
        writer.endObject()
    }
}
