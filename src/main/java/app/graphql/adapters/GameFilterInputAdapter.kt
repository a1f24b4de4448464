/*
 * Serializes the variables of GetScoresEventIdsQuery as a filter input object and works only in
 * the write direction. Every field is an Optional, and write emits a key only when that field is
 * Optional.Present, in the fixed order page, pagesize, sports, school, start, end, season,
 * published, hidden, exclude_owning_school. The present() wrapper unwraps the Present value before
 * the inner adapter writes it, so a Present holding null writes JSON null while an Absent field
 * leaves the key out entirely.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventIdsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object GameFilterInputAdapter: Adapter<GetScoresEventIdsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventIdsQuery {
        // Always throws IllegalStateException with this message, so this type cannot be decoded
        // through this adapter.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventIdsQuery) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventIdsQuery) {
        // Example: page = Optional.Present(2) with every other field Absent writes just the single
        // key page with value 2; page = Optional.Present(null) would write page as JSON null.
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.pagesize is Optional.Present) {
            writer.name("pagesize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pagesize)
        }
        if (value.sports is Optional.Present) {
            writer.name("sports")
            // sports is a nullable list of non-null ints: the list itself may be JSON null, but
            // each element goes through IntAdapter, which takes no null element.
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sports)
        }
        if (value.school is Optional.Present) {
            writer.name("school")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.school)
        }
        if (value.start is Optional.Present) {
            writer.name("start")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start)
        }
        if (value.end is Optional.Present) {
            writer.name("end")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.end)
        }
        if (value.season is Optional.Present) {
            writer.name("season")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.season)
        }
        if (value.published is Optional.Present) {
            writer.name("published")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.published)
        }
        if (value.hidden is Optional.Present) {
            writer.name("hidden")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hidden)
        }
        if (value.exclude_owning_school is Optional.Present) {
            writer.name("exclude_owning_school")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.exclude_owning_school)
        }
    }
}
