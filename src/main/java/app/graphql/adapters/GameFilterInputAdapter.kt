package app.graphql.adapters

import app.brackets.GetScoresEventIdsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serialises query variables only; reading them back is never supported.
 */
object GameFilterInputAdapter: Adapter<GetScoresEventIdsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScoresEventIdsQuery {
        // This always throws, so this adapter must never parse a response.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventIdsQuery) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Only Optional.Present fields produce a key. An Absent field is left out entirely rather than
     * sent as null. Emits pairs only; the caller owns the enclosing object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScoresEventIdsQuery) {
        if (value.page is Optional.Present) {
            writer.name("page")
            Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.page)
        }
        if (value.pagesize is Optional.Present) {
            writer.name("pagesize")
            Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.pagesize)
        }
        if (value.sports is Optional.Present) {
            writer.name("sports")
            Adapters.e(Adapters.b(Adapters.a(Adapters.b))).toJson(writer, customScalarAdapters, value.sports)
        }
        if (value.school is Optional.Present) {
            writer.name("school")
            Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.school)
        }
        if (value.start is Optional.Present) {
            writer.name("start")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.start)
        }
        if (value.end is Optional.Present) {
            writer.name("end")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.end)
        }
        if (value.season is Optional.Present) {
            writer.name("season")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.season)
        }
        if (value.published is Optional.Present) {
            writer.name("published")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.published)
        }
        if (value.hidden is Optional.Present) {
            writer.name("hidden")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.hidden)
        }
        if (value.excludeOwningSchool is Optional.Present) {
            // The key is snake_case, unlike the property name.
            writer.name("exclude_owning_school")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.excludeOwningSchool)
        }
    }
}
