/*
 * Reads and writes the root data of the sport-by-id query. Its only field is the nullable sport
 * object, which ChampionshipAdapter2 decodes.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SportAdapter : Adapter<GetSportByIdQuery.Data> {
  private val RESPONSE_NAMES = listOf("sport")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery.Data {
    var sport: GetSportByIdQuery.Sport? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is called without buffering, so ChampionshipAdapter2 gets the reader as it
        // streams. JSON null or a missing key leaves sport null, and Data is still built.
        0 -> sport = ChampionshipAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSportByIdQuery.Data(sport)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery.Data) {
    writer.name("sport")
    ChampionshipAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
  }
}
