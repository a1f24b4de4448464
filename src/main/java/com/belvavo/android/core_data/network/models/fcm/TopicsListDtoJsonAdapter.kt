/*
 * Converts TopicsListDto to and from a JSON object whose single key topicsList must hold a
 * non-null list of strings. fromJson skips unknown keys and hands the list to a parameterized
 * List<String> adapter from Moshi. It fails if the value is null or the key is absent, and toJson
 * writes the one key back.
 */
package com.belvavo.android.core_data.network.models.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class TopicsListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicsListDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topicsList"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "topicsList")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TopicsListDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicsListDto {
        var topicsList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    topicsList = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected as soon as it is read, not later as a
                    // missing key.
                    if (topicsList == null) {
                        throw Util.unexpectedNull("topicsList", "topicsList", reader)
                    }
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Null here only when the key never appeared, so an empty object {} throws a
        // missing-property error.
        return TopicsListDto(
            topicsList = topicsList
                ?: throw Util.missingProperty("topicsList", "topicsList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicsListDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topicsList")
        listOfStringAdapter.toJson(writer, value_.topicsList)
        writer.endObject()
    }
}
