/*
 * Converts the data of the favourite-event query, a single nullable event object, to and from
 * JSON. The event itself goes to TypenamedAdapter through the buffered obj(true) wrapper.
 */
package app.graphql.adapters

import app.brackets.GetFavoriteEventQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventAdapter : Adapter<GetFavoriteEventQuery.Data> {
    private val RESPONSE_NAMES =
        listOf(
            "event",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetFavoriteEventQuery.Data {
        // Stays null when the response has no event key or event is JSON null, so
        // GetFavoriteEventQuery.Data is built in either case.
        var _event: GetFavoriteEventQuery.Event? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    _event = TypenamedAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }
        return GetFavoriteEventQuery.Data(_event)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetFavoriteEventQuery.Data,
    ) {
        // Uses the same obj(true).nullable() chain as fromJson, so a value written here is read
        // back through the same wrapping.
        writer.name("event")
        TypenamedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    }
}
