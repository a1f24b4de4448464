/*
 * Converts Season to and from JSON with Moshi. fromJson reads the object once, choosing a branch
 * by each key's index in options and delegating values to per-type adapters. Meanwhile a bitmask
 * records which defaulted properties were present. It then calls either the plain constructor or a
 * reflective defaults constructor, which is cached in constructorRef. toJson writes the properties
 * in a fixed order.
 */
package com.belvavo.android.core_data.db.sport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class SeasonJsonAdapter(moshi: Moshi): JsonAdapter<Season>() {
    /**
     * Looked up on first need and then reused. Volatile makes the cached value visible across
     * threads; concurrent first calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Season>? = null

    /**
     * The key order fixes the indices that selectName returns, so reordering keys breaks the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "seasonName",
        "timespan",
        "year",
        "startDate",
        "endDate",
        "weeks",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "seasonName")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "timespan")
    private val offsetDateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, setOf(), "startDate")
    private val listOfWeekAdapter = moshi.adapter<List<Week>>(
        Types.newParameterizedType(List::class.java, Week::class.java),
        setOf(),
        "weeks"
    )

    override fun fromJson(reader: JsonReader): Season? {
        reader.beginObject()
        var seasonName: String? = null
        var timespan: String? = null
        var year: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var weeks: List<Week>? = null
        // Every bit starts set. Clearing the bit with value 2, 4 or 32 marks timespan, year or
        // weeks as present, so that property is not defaulted.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required properties reject an explicit JSON null right away, naming the
                    // property in the error.
                    seasonName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "seasonName",
                        "seasonName",
                        reader
                    )
                }
                1 -> {
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // rather than replaced by the default.
                    timespan = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate",
                        "startDate",
                        reader
                    )
                }

                4 -> {
                    endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate",
                        "endDate",
                        reader
                    )
                }

                5 -> {
                    weeks = listOfWeekAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "weeks",
                        "weeks",
                        reader
                    )
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -39 is -1 with the bits 2, 4 and 32 cleared (-1 - 2 - 4 - 32). That means all three
        // defaulted properties appeared, so the plain constructor is enough. weeks is non-null
        // here because its bit clears only after a non-null read.
        return if (mask == -39) {
            Season(
                seasonName = seasonName ?: throw Util.missingProperty(
                    "seasonName",
                    "seasonName",
                    reader
                ),
                timespan = timespan,
                year = year,
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                weeks = weeks!!
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the mask and marker
            val localConstructor: Constructor<Season> = this.constructorRef
                ?: Season::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits tell the synthetic constructor which parameters to default. For example, if
            // only weeks was missing, the mask is -7 and weeks becomes an empty list. Required
            // values are still checked first, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                seasonName ?: throw Util.missingProperty("seasonName", "seasonName", reader),
                timespan,
                year,
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                weeks,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Season?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options keys, and each value goes through the
        // same adapter used for reading.
        writer.beginObject()
        writer.name("seasonName")
        stringAdapter.toJson(writer, value.seasonName)
        writer.name("timespan")
        nullableStringAdapter.toJson(writer, value.timespan)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value.year)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value.endDate)
        writer.name("weeks")
        listOfWeekAdapter.toJson(writer, value.weeks)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Season)"
    }
}
