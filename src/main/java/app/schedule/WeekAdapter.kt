/*
 * Converts a Season2.Week2 to and from a JSON object holding an integer week, an optional title,
 * and start and end strings. toJson writes the four fields in RESPONSE_NAMES order, while fromJson
 * gathers them in any order before building the value.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WeekAdapter : Adapter<Season2.Week2> {
    /**
     * Indices 0 to 3 here match the branches in fromJson; for example, start is 2 and end is 3.
     */
    private val RESPONSE_NAMES = listOf("week", "title", "start", "end")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Season2.Week2) {
        writer.name("week")
        IntAdapter.toJson(writer, customScalarAdapters, value.week)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("start")
        StringAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        StringAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Season2.Week2 {
        var week: Int? = null
        var title: String? = null
        var start: String? = null
        var end: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> week = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> start = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> end = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // week, start and end must be present, or !! throws NullPointerException, while title may
        // be null. start and end are kept as raw strings and are not parsed as dates.
        return Season2.Week2(
            week = week!!,
            title = title,
            start = start!!,
            end = end!!
        )
    }
}
