/*
 * Turns a JSON object into a Season2 and back, field by field. fromJson loops over keys, sends
 * each one by its index in RESPONSE_NAMES to the matching scalar or list adapter, and builds the
 * result once no listed key remains. writeValue emits the same six keys in the same order and
 * leaves the surrounding object to the caller. name, startDate and endDate are required, while
 * timespan, year and weeks may be null.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonAdapter2 : Adapter<Season2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Season2) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Season2 {
        var name: String? = null
        var timespan: String? = null
        var year: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var weeks: List<Season2.Week2>? = null
        while (true) {
            // selectName gives the key's position in RESPONSE_NAMES, so reading "year" returns 2
            // and fills year. The when branches must stay aligned with that list's order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> timespan =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                2 -> year =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 -> startDate =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                4 -> endDate =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                // weeks is an array of objects, each opened and closed by obj() and read by
                // WeekAdapter. A JSON null gives null rather than an empty list.
                5 -> weeks =
                    WeekAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached when selectName matches no listed key, such as at the end of the
                    // object. A missing name, startDate or endDate throws on `!!`.
                    return Season2(
                        name!!,
                        timespan,
                        year,
                        startDate!!,
                        endDate!!,
                        weeks
                    )
                }
            }
        }
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Season2) {
        writer.name("name")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        writer.name("timespan")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.timespan
        )
        writer.name("year")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.year
        )
        writer.name("startDate")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.startDate
        )
        writer.name("endDate")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.endDate
        )
        writer.name("weeks")
        WeekAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.weeks
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "timespan",
        "year",
        "startDate",
        "endDate",
        "weeks"
    )
}
