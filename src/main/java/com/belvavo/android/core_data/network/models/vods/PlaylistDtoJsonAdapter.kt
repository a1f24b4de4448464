/*
 * Converts PlaylistDto to and from JSON by streaming tokens. fromJson walks the object once. It
 * matches each key against the options table by index, feeds the value to an adapter fetched from
 * Moshi in the constructor, and records which required fields appeared. Only after the closing
 * brace does it check those records and build the object. toJson writes all nine keys in a fixed
 * order.
 */
package com.belvavo.android.core_data.network.models.vods

import com.belvavo.android.core_data.db.vod.ContentType
import com.belvavo.android.core_data.network.models.schools.SchoolDto
import com.belvavo.android.core_data.network.models.sports.SportDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi finds this class by name through the JsonClass annotation on PlaylistDto, so the name and
 * the Moshi constructor must stay as they are.
 */
class PlaylistDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistDto>() {

    /**
     * A key's position here is the number selectName returns, so index 2 is short_title and 8 is
     * weight; inserting or reordering a key means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "short_title",
            "descriptions",
            "contentTypes",
            "start",
            "sports",
            "schools",
            "weight"
        )

    /**
     * Shared by id and weight.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by shortTitle and descriptions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shortTitle")
    private val nullableListOfContentTypeAdapter: JsonAdapter<List<ContentType>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ContentType::class.java),
            emptySet(),
            "contentTypes"
        )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "start")
    private val nullableListOfSportDtoAdapter: JsonAdapter<List<SportDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SportDto::class.java),
        emptySet(),
        "sports"
    )
    private val nullableListOfSchoolDtoAdapter: JsonAdapter<List<SchoolDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SchoolDto::class.java),
        emptySet(),
        "schools"
    )

    override fun fromJson(reader: JsonReader): PlaylistDto {
        var id = 0
        var title: String? = null
        var shortTitle: String? = null
        var descriptions: String? = null
        var contentTypes: List<ContentType>? = null
        var start = false
        var sports: List<SportDto>? = null
        var schools: List<SchoolDto>? = null
        var weight = 0
        // Flags exist only for required fields, because the placeholders 0 and false cannot tell
        // an absent key from a real value: "id": 0 sets the id flag, while no id key leaves it
        // false and fails at build time. Optional fields need no flag, since absent and null both
        // end as null.
        var `_set__id` = false
        var `_set__title` = false
        var `_set__start` = false
        var `_set_weight` = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 if it is not listed; a key that
            // appears twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null for a required field, unexpectedNull builds a
                    // JsonDataException naming the field and the reader's path.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    `_set__id` = true
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    `_set__title` = true
                }
                2 -> {
                    // Optional, so a missing key and an explicit null both leave shortTitle null.
                    shortTitle = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    descriptions = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    contentTypes = nullableListOfContentTypeAdapter.fromJson(reader)
                }
                5 -> {
                    start = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                    `_set__start` = true
                }
                6 -> {
                    sports = nullableListOfSportDtoAdapter.fromJson(reader)
                }
                7 -> {
                    schools = nullableListOfSchoolDtoAdapter.fromJson(reader)
                }
                8 -> {
                    weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                    `_set_weight` = true
                }
            }
        }
        // The required-field checks run only after the whole object has been consumed.
        reader.endObject()
        return PlaylistDto(
            id = if (`_set__id`) {
                id
            } else {
                throw Util.missingProperty("id", "id", reader)
            },
            title = if (`_set__title`) {
                // The flag is set only right after a non-null title is stored, so the !! is never
                // reached with null.
                title!!
            } else {
                throw Util.missingProperty("title", "title", reader)
            },
            shortTitle = shortTitle,
            descriptions = descriptions,
            contentTypes = contentTypes,
            start = if (`_set__start`) {
                start
            } else {
                throw Util.missingProperty("start", "start", reader)
            },
            sports = sports,
            schools = schools,
            weight = if (`_set_weight`) {
                weight
            } else {
                throw Util.missingProperty("weight", "weight", reader)
            }
        )
    }

    /**
     * Every key is written on each call; null optional values go to the nullable adapters instead
     * of being skipped here.
     */
    override fun toJson(writer: JsonWriter, dto: PlaylistDto?) {
        if (dto == null) {
            // A null top-level value is rejected; as the message says, callers who need null must
            // use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, dto.id)
        writer.name("title")
        stringAdapter.toJson(writer, dto.title)
        writer.name("short_title")
        nullableStringAdapter.toJson(writer, dto.shortTitle)
        writer.name("descriptions")
        nullableStringAdapter.toJson(writer, dto.descriptions)
        writer.name("contentTypes")
        nullableListOfContentTypeAdapter.toJson(writer, dto.contentTypes)
        writer.name("start")
        booleanAdapter.toJson(writer, dto.start)
        writer.name("sports")
        nullableListOfSportDtoAdapter.toJson(writer, dto.sports)
        writer.name("schools")
        nullableListOfSchoolDtoAdapter.toJson(writer, dto.schools)
        writer.name("weight")
        intAdapter.toJson(writer, dto.weight)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the builder's starting capacity and fits the result exactly: 21 characters for
        // GeneratedJsonAdapter(, 11 for PlaylistDto and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("PlaylistDto")
            append(')')
        }
    }
}
