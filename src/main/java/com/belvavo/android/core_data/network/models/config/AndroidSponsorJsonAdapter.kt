/*
 * Reads and writes AndroidSponsor using camelCase JSON keys identical to its property names. Three
 * adapters split the work by type: a String adapter for the required name, a nullable String
 * adapter for text and both images, and a primitive double adapter for shareOfVoice. fromJson
 * requires name and shareOfVoice to be present and non-null. The three nullable fields end as null
 * whether their key is missing or set to null.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AndroidSponsorJsonAdapter(moshi: Moshi) : JsonAdapter<AndroidSponsor>() {

    companion object {
        private val NAMES: JsonReader.Options = JsonReader.Options.of(
            "name",
            "text",
            "shareOfVoice",
            "smallImage",
            "largeImage",
        )

        private val EMPTY_SET: Set<Nothing> = emptySet()
    }

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            EMPTY_SET,
            "name"
        )

    /**
     * This is the same String lookup as stringAdapter but typed as nullable, so a JSON null yields
     * null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            EMPTY_SET,
            "text"
        )

    /**
     * Double's javaPrimitiveType always exists, so the !! cannot fail here.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            EMPTY_SET,
            "shareOfVoice"
        )

    override fun fromJson(reader: JsonReader): AndroidSponsor {
        // shareOfVoice is held as Double? so that an absent key can be told apart from a real 0.0.
        var shareOfVoice: Double? = null
        var name: String? = null
        var text: String? = null
        var smallImage: String? = null
        var largeImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(NAMES)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "name",
                    /* jsonName = */ "name",
                    /* reader = */ reader
                )

                // An explicit null and an absent key both leave text null, and neither raises an
                // error.
                1 -> text = nullableStringAdapter.fromJson(reader)

                2 -> shareOfVoice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "shareOfVoice",
                    /* jsonName = */ "shareOfVoice",
                    /* reader = */ reader
                )

                3 -> smallImage = nullableStringAdapter.fromJson(reader)

                4 -> largeImage = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name and shareOfVoice are checked; name is checked first, so an object missing both
        // fails on name.
        return AndroidSponsor(
            name = name ?: throw missingProperty(
                /* name = */ "name",
                /* jsonName = */ "name",
                /* reader = */ reader
            ),
            text = text,
            shareOfVoice = shareOfVoice ?: throw missingProperty(
                /* name = */ "shareOfVoice",
                /* jsonName = */ "shareOfVoice",
                /* reader = */ reader
            ),
            smallImage = smallImage,
            largeImage = largeImage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AndroidSponsor?,
    ) {
        // Null input is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in this fixed order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("shareOfVoice")
        doubleAdapter.toJson(writer, value.shareOfVoice)
        writer.name("smallImage")
        nullableStringAdapter.toJson(writer, value.smallImage)
        writer.name("largeImage")
        nullableStringAdapter.toJson(writer, value.largeImage)
        writer.endObject()
    }

    /**
     * 36 is the exact result length: 21 for "GeneratedJsonAdapter(", 14 for "AndroidSponsor" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("AndroidSponsor").append(')')
    }
}
