/*
 * Reads and writes SportsDto as a JSON object whose one known key, "sports", holds an array of
 * SportDto, handing the array to a list adapter obtained from Moshi. fromJson scans every key of
 * the object, stores the list when the key matches and discards any other key with its value. It
 * builds SportsDto only after endObject. toJson writes the same single-key object. A "sports"
 * value that is JSON null, or no "sports" key at all, fails the read instead of producing an empty
 * list.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SportsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SportsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sports")

    private val listOfSportDtoAdapter: JsonAdapter<List<SportDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SportDto::class.java),
        emptySet(),
        "sports"
    )

    override fun fromJson(reader: JsonReader): SportsDto {
        var sports: List<SportDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means the key "sports" and -1 means any other key; a repeated "sports" key
            // overwrites the earlier list.
            when (reader.selectName(options)) {
                0 -> {
                    sports = listOfSportDtoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sports", "sports", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportsDto(
            sports = sports ?: throw missingProperty("sports", "sports", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sports")
        listOfSportDtoAdapter.toJson(writer, value_.sports)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SportsDto").append(')')
    }
}
