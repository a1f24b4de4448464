/*
 * Builds an Event from one JSON object. It reads __typename first, then rewinds so that
 * BroadcastAdapter2 can read the same object again as favoriteEventFragment. toJson writes
 * __typename and then lets BroadcastAdapter2 add its fields to the same object, which is still
 * open.
 */
package app.graphql.adapters

import app.brackets.GetFavoriteEventQuery.Event
import app.schedule.BroadcastAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedAdapter: Adapter<Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
        var typename: String? = null
      
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Without this rewind, BroadcastAdapter2 would start after the last field read by the loop
        // above instead of at the start of the object.
        reader.rewind()
        val favoriteEventFragment = BroadcastAdapter2.fromJson(reader, customScalarAdapters)
        // typename!! throws if the object had no __typename field.
        return Event(
            __typename = typename!!,
            favoriteEventFragment = favoriteEventFragment
        )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BroadcastAdapter2.toJson(writer, customScalarAdapters, value.favoriteEventFragment)
    }
  
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
  }
