/*
 * Converts RegCodeResponse to and from JSON with Moshi. Keys are matched by their position in
 * options, values are collected into nullable locals, and the object is built only after the
 * closing brace. The nested info object is delegated to whatever adapter moshi supplies for
 * RegCodeInfo, so its own checks run inside this parse. Only mvpd may be null or absent.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegCodeResponse>() {
    /**
     * Indices follow this order: code 0, expires 1, generated 2, id 3, info 4, mvpd 5, requestor
     * 6; the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "expires",
        "generated", "id", "info", "mvpd", "requestor")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")
    /**
     * Shared by both expires and generated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "expires")
    /**
     * Resolved once, at construction; reading info goes through it, so any failure inside the
     * nested object fails the whole response.
     */
    private val regCodeInfoAdapter: JsonAdapter<RegCodeInfo> = moshi.adapter(
        RegCodeInfo::class.java, emptySet(), "info")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mvpd")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegCodeResponse" + ")"

    @Suppress("DEPRECATION")
	override fun fromJson(reader: JsonReader): RegCodeResponse {
        reader.beginObject()
        var code: String? = null
        // Boxed Long? locals let null mark an absent key, which a primitive value could not.
        var expires: Long? = null
        var generated: Long? = null
        var id: String? = null
        var info: RegCodeInfo? = null
        var mvpd: String? = null
        var requestor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    expires = longAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for expires; an absent key is caught after the
                    // loop instead.
                    if (expires == null) {
                        throw Util.unexpectedNull("expires", "expires", reader)
                    }
                }
                2 -> {
                    generated = longAdapter.fromJson(reader)
                    if (generated == null) {
                        throw Util.unexpectedNull("generated", "generated", reader)
                    }
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                4 -> {
                    info = regCodeInfoAdapter.fromJson(reader)
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader)
                    }
                }
                // mvpd ends up null either from an explicit null or from the key being absent.
                5 -> mvpd = nullableStringAdapter.fromJson(reader)
                6 -> {
                    requestor = stringAdapter.fromJson(reader)
                    if (requestor == null) {
                        throw Util.unexpectedNull("requestor", "requestor", reader)
                    }
                }
                -1 -> {
                    // Consumes an unknown key together with its value so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared, and missingProperty
        // builds the exception naming it; for example, a response without requestor fails here,
        // after info was fully parsed.
        return RegCodeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader),
            generated = generated ?: throw Util.missingProperty("generated", "generated",
                    reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            mvpd = mvpd,
            requestor = requestor ?: throw Util.missingProperty("requestor", "requestor",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: RegCodeResponse?) {
        // Refuses null values; nullSafe() is the route for writing nullable values.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("expires")
        longAdapter.toJson(writer, response.expires)
        writer.name("generated")
        longAdapter.toJson(writer, response.generated)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("info")
        // Writes a complete inner object under the info key through the RegCodeInfo adapter.
        regCodeInfoAdapter.toJson(writer, response.info)
        writer.name("mvpd")
        nullableStringAdapter.toJson(writer, response.mvpd)
        writer.name("requestor")
        stringAdapter.toJson(writer, response.requestor)
        writer.endObject()
    }
}
