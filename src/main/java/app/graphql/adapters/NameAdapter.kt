/*
 * Converts a team of the sport-by-id query, which has one required string field, name. fromJson
 * throws if the object ends without a name, and toJson writes it back under the same key.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter : Adapter<GetSportByIdQuery.Team> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.Team {
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-null string adapter, so the value must be a JSON
                // string.
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object such as {} leaves name null, and the !! throws a NullPointerException.
        return GetSportByIdQuery.Team(
            name = name!!
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.Team) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
