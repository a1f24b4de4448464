/*
 * Serializes getSeasons' variables into an object the caller has already opened; fromJson always
 * throws. Six variables are Optionals, each written only when Present, while sport_id is a plain
 * Int that is always written, between sort and start.
 */
package app.graphql.adapters

import app.brackets.SeasonsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

/** Writes getSeasons' variables; sport_id always, an absent optional one not at all. */
object ScheduleFilterInputAdapter : Adapter<SeasonsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonsQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonsQuery) {
        // Present(null) writes an explicit null for this key; Absent leaves it out.
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.pagesize is Optional.Present) {
            writer.name("pagesize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pagesize)
        }
        if (value.sort is Optional.Present) {
            writer.name("sort")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
        }
        // The JSON key is sport_id while the property is sportId. It uses IntAdapter without
        // present(), so it has no absent state. For example, sportId 5 with every Optional Absent
        // yields only "sport_id": 5.
        writer.name("sport_id")
        IntAdapter.toJson(writer, customScalarAdapters, value.sportId)
        // start and end are written as plain strings; nothing here parses or checks their format.
        if (value.start is Optional.Present) {
            writer.name("start")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start)
        }
        if (value.end is Optional.Present) {
            writer.name("end")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.end)
        }
        if (value.current is Optional.Present) {
            writer.name("current")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.current)
        }
    }
}
