/*
 * Converts EventContextDto to and from a JSON object with the keys "total" and "data". Both keys
 * are required and non-null: a missing one throws missingProperty after the object is read, and an
 * explicit null throws unexpectedNull at once. Any other key is skipped. List elements are handled
 * by whatever adapter the given Moshi returns for EventContextData.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventContextDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventContextDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total", "data")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "total")
    /**
     * EventContextData is an interface, so the Moshi instance must supply an adapter for it; the
     * lookup happens here, when this adapter is built.
     */
    private val listOfEventContextDataAdapter = moshi.adapter<List<EventContextData>>(
        Types.newParameterizedType(List::class.java, EventContextData::class.java),
        emptySet(),
        "data"
    )

    override fun toJson(
        writer: JsonWriter,
        dto: EventContextDto?
    ) {
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, dto.total)
        writer.name("data")
        listOfEventContextDataAdapter.toJson(writer, dto.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"EventContextDto"})"
    }

    /**
     * A repeated key overwrites the earlier value, and the DTO is built only after endObject.
     */
    override fun fromJson(reader: JsonReader): EventContextDto {

        var total: Int? = null
        var data: List<EventContextData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> data = listOfEventContextDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
            }
        }
        reader.endObject()

        return EventContextDto(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }
}
