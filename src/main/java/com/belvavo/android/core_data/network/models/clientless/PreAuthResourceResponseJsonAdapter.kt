/*
 * Converts a PreAuthResourceResponse to and from a JSON object with one required key, "resources",
 * holding an array of ResourceResponse items. Reading delegates the array to a list adapter
 * obtained from Moshi, skips other keys, and builds the object after the closing brace. Writing
 * emits that single key through the same list adapter.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreAuthResourceResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PreAuthResourceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resources")

    /**
     * The list type is built at runtime with Types.newParameterizedType, so Moshi resolves an
     * adapter for List of ResourceResponse, which in turn handles each element.
     */
    private val listOfResourceResponseAdapter: JsonAdapter<List<ResourceResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResourceResponse::class.java),
                emptySet(), "resources")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PreAuthResourceResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PreAuthResourceResponse {
        var resources: List<ResourceResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "resources": null entry throws here, while an empty array [] is accepted as an
                // empty list.
                0 -> resources = listOfResourceResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("resources", "resources", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local stays null and missingProperty throws instead of
        // building the object.
        return PreAuthResourceResponse(
            resources = resources ?: throw Util.missingProperty("resources", "resources", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreAuthResourceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resources")
        listOfResourceResponseAdapter.toJson(writer, value_.resources)
        writer.endObject()
    }
}
