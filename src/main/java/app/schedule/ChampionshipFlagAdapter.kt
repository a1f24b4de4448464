/*
 * Reads and writes ScoresEvent.BracketEvent, an object holding the single Boolean
 * isChampionshipGame, using BooleanAdapter in both directions.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChampionshipFlagAdapter : Adapter<ScoresEvent.BracketEvent> {
  private val RESPONSE_NAMES = listOf("isChampionshipGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.BracketEvent {
    var isChampionshipGame: Boolean? = null

    // Loops until selectName yields an index other than 0, keeping the last isChampionshipGame
    // value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isChampionshipGame = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }


    // The flag is required, so an object without it, for example {}, leaves the variable null and
    // the !! throws.
    return ScoresEvent.BracketEvent(isChampionshipGame!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent.BracketEvent){
    writer.name("isChampionshipGame")
    BooleanAdapter.toJson(writer,customScalarAdapters,value.isChampionshipGame)
  }
}
