/*
 * Apollo JSON adapter for ScoresEvent.Bracket that reads and writes its single id field, the same
 * way as the other one-field adapters here.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdHolderAdapter : Adapter<ScoresEvent.Bracket> {

    private val RESPONSE_NAMES = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.Bracket {
        var id: String? = null

        // The loop keeps reading while selectName returns 0 for id and stops on any other result;
        // a later id replaces an earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id!! throws a NullPointerException if the object held no id.
        return ScoresEvent.Bracket(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent.Bracket) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)



    }
}
