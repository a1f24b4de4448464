/*
 * Writes the variables of the scores events query as a JSON object of filters: page and pagesize,
 * a list of integer sports, school, start, end, season and three boolean flags. Each variable is
 * an Optional, and writeSearchFilter checks them one by one in a fixed order. It writes a key only
 * for an Optional.Present value, and absent values produce no key at all. Reading is not
 * supported, so fromJson always throws.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SearchFilterAdapter : Adapter<GetScoresEventsQuery> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery) {
        writeSearchFilter(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventsQuery {
        // This adapter only describes outgoing variables, and any attempt to decode one fails with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeSearchFilter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventsQuery) {
        // With page = Optional.Present(2) and pagesize absent, the output holds "page":2 and no
        // "pagesize" key. Present(null) would instead write "page":null.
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
            // Each element goes through the non-null IntAdapter, but the list itself may be null
            // and is then written as JSON null.
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sports)
        }
        if (value.school is Optional.Present) {
            writer.name("school")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.school)
        }
        if (value.start is Optional.Present) {
            writer.name("start")
            // start, end and season are passed through as plain strings, with no parsing or
            // ordering check here, so an end earlier than start is written as given.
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
        // The three flags use NullableBooleanAdapter, so Present(null) writes an explicit null,
        // which differs from leaving the flag out.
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
