/*
 * Converts a sport object between JSON and EventEpg.Sport by pairing its __typename with the
 * league data that LeagueInfoAdapter reads from the same object. fromJson finds __typename,
 * rewinds to the object's start and lets LeagueInfoAdapter read from there. toJson opens no object
 * of its own, so both parts land side by side in the object the caller opened.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BroadcastInfoRefAdapter : Adapter<EventEpg.Sport> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventEpg.Sport {
    var __typename: String? = null

    // The loop keeps going while selectName yields 0 and stops on any other result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The sport fields are read again from the start of the same object.
    reader.rewind()
    val sport = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required: if the object had none, the !! throws NullPointerException.
    return EventEpg.Sport(__typename!!, sport)
  }
  override fun toJson(writer : JsonWriter , customScalarAdapters : CustomScalarAdapters , value : EventEpg.Sport){
    writer.name("__typename")
    StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
    LeagueInfoAdapter.toJson(writer,customScalarAdapters,value.sport)
  }
}
