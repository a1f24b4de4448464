/*
 * Builds an Event1 by reading one JSON object three times. The first pass reads __typename and id.
 * Two more passes start again from the beginning of the same object: EventDetailsAdapter produces
 * alertButton and EventAdapter5 produces scoreBugEvent. toJson writes the two plain fields and
 * then lets both fragment adapters add their fields to the same object, with the braces left to
 * the caller.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery.Event1
import app.schedule.EventAdapter5
import app.schedule.EventDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifiedAdapter: Adapter<Event1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event1 {
        var typename: String? = null
        var eventId: String? = null
      
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> eventId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Moves the reader back to the start of this object so the next adapter sees every field
        // again. The second rewind is needed for the same reason; without it, EventAdapter5 would
        // start where EventDetailsAdapter stopped.
        reader.rewind()
        val alertButton = EventDetailsAdapter.fromJson(reader, customScalarAdapters)
       reader.rewind()
        val scoreBugEvent = EventAdapter5.fromJson(reader, customScalarAdapters)
        // typename!! and eventId!! throw if the object had no __typename or no id.
        return Event1(
            __typename = typename!!,
            id = eventId!!,
            alertButton = alertButton,
            scoreBugEvent = scoreBugEvent
        )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        EventDetailsAdapter.toJson(writer, customScalarAdapters, value.alertButton)
        EventAdapter5.toJson(writer, customScalarAdapters, value.scoreBugEvent)
    }
  
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id"
    )
  }
