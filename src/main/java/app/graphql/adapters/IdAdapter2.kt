/*
 * Converts the event fragment of the sports query to and from GetSportsQuery.OnEvent. The fragment
 * carries only a required id string.
 */
package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter2 : Adapter<GetSportsQuery.OnEvent> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.OnEvent {
        var _id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the id key never appeared, the !! throws. An event without an id therefore fails the
        // whole parse instead of producing a partial object.
        return GetSportsQuery.OnEvent(
            id = _id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.OnEvent) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
