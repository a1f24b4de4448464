/*
 * Converts a JSON object holding the isChampionshipGame flag to and from
 * ScoreBugEvent.BracketEvent, reading and writing the value through Apollo's BooleanAdapter under
 * the same field name.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChampionshipGameAdapter : Adapter<ScoreBugEvent.BracketEvent> {
    /**
     * Each name's position in this list is the index selectName returns, so a name added here
     * needs a when branch with the same number.
     */
    private val RESPONSE_NAMES = listOf("isChampionshipGame")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScoreBugEvent.BracketEvent {
        var isChampionshipGame: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isChampionshipGame = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the object had no isChampionshipGame field, the variable is still null and the !!
        // throws a NullPointerException.
        return ScoreBugEvent.BracketEvent(
            isChampionshipGame = isChampionshipGame!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreBugEvent.BracketEvent
    ) {
        writer.name("isChampionshipGame")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isChampionshipGame)
    }
}
