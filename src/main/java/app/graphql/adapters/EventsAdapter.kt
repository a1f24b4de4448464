/*
 * Reads and writes the top level of the scores event-ids response. Its only field, events, is an
 * optional object handed to EventPageAdapter. If events is missing or JSON null, the resulting
 * Data holds null.
 */
package app.graphql.adapters

import app.brackets.GetScoresEventIdsQuery.Data
import app.brackets.GetScoresEventIdsQuery.Events
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventsAdapter: Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var events: Events? = null
      
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() returns null for a JSON null, so Data is built without any !! check.
            0 -> events = EventPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return Data(
            events = events
        )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("events")
        EventPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.events)
    }
  
    private val RESPONSE_NAMES: List<String> = listOf(
        "events"
    )
  }
