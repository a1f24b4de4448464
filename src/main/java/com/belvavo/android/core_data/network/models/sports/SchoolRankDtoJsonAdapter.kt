/*
 * Converts JSON objects with "schoolId" and "rank" keys to and from SchoolRankDto through Moshi.
 * fromJson reads the object in one pass, storing each known key's value in a local and skipping
 * every other key. Once the object closes it builds the DTO. rank must appear and be non-null,
 * while schoolId may be missing or null. toJson writes both keys in the same order the options
 * list gives them.
 */
package com.belvavo.android.core_data.network.models.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SchoolRankDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchoolRankDto>() {

    /**
     * The index of each name here is the number matched in fromJson's when (0 is schoolId, 1 is
     * rank), so reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("schoolId", "rank")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "schoolId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rank")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SchoolRankDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SchoolRankDto {
        var schoolId: String? = null
        var rank: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                0 -> schoolId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for rank fails here with unexpectedNull. A key that never
                // appears is caught later, when the DTO is built.
                1 -> rank = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("rank", "rank", reader)
            }
        }
        reader.endObject()
        // rank can only still be null here if the key never appeared, so this throws
        // missingProperty.
        return SchoolRankDto(
            schoolId = schoolId,
            rank = rank
                ?: throw Util.missingProperty("rank", "rank", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SchoolRankDto?) {
        // Writing a null DTO is refused rather than emitted as JSON null. Callers that need nulls
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schoolId")
        nullableStringAdapter.toJson(writer, value.schoolId)
        writer.name("rank")
        stringAdapter.toJson(writer, value.rank)
        writer.endObject()
    }
}
