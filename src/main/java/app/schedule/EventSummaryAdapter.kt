/*
 * Builds VODEventInfo from one event object in two passes over the same JSON. The first pass reads
 * __typename, broadcastInfo, eventDate, id and schools with their own nested adapters. The reader
 * is then rewound, and EventDetailsAdapter reads the whole object again into an AlertButton. Both
 * passes must succeed, so the object needs every field that either adapter requires.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventSummaryAdapter : Adapter<VODEventInfo> {
  private val RESPONSE_NAMES = listOf("__typename", "broadcastInfo", "eventDate", "id", "schools")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VODEventInfo {
    var __typename: String? = null
    var broadcastInfo: VODEventInfo.BroadcastInfo? = null
    var eventDate: VODEventInfo.EventDate? = null
    var id: String? = null
    var schools: List<VODEventInfo.School>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> broadcastInfo = BroadcastNetworksDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> eventDate = StartTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each school is read through SchoolRefAdapter with obj(true), which buffers the nested
        // object so that SchoolRefAdapter can rewind within it.
        4 -> schools = SchoolRefAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }


    // The event detail fields are read again from the start of the same object.
    reader.rewind()
    val alertButton = EventDetailsAdapter.fromJson(reader, customScalarAdapters)

    // __typename and id are required here, so a missing one makes the !! throw
    // NullPointerException.
    return VODEventInfo(__typename!!, broadcastInfo, eventDate, id!!, schools, alertButton)
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VODEventInfo): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("broadcastInfo")
    BroadcastNetworksDataAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.broadcastInfo)
    writer.name("eventDate")
    StartTimeAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.eventDate)
    writer.name("id")
    StringAdapter.toJson(writer,customScalarAdapters,value.id)
    writer.name("schools")
    SchoolRefAdapter.obj(true).list().nullable().toJson(writer,customScalarAdapters,value.schools)
    // EventDetailsAdapter writes its seven names into this same object, so broadcastInfo,
    // eventDate, id and schools are written a second time, this time from the alertButton values.
    EventDetailsAdapter.toJson(writer,customScalarAdapters,value.alertButton)
  }
}
