/*
 * Converts a JSON object with a single required id string to and from ScoreBugEvent.Bracket, using
 * Apollo's StringAdapter in both directions.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter6 : Adapter<ScoreBugEvent.Bracket> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScoreBugEvent.Bracket {
        var id: String? = null
        // The loop ends as soon as selectName returns anything other than index 0, the position of
        // id in RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without an id leaves the variable null, so the !! throws a
        // NullPointerException instead of building a Bracket.
        return ScoreBugEvent.Bracket(
            id = id!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreBugEvent.Bracket
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
