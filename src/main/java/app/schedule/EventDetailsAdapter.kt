/*
 * Maps an alert button object with seven fields to AlertButton and back. fromJson assigns each
 * field by its position in RESPONSE_NAMES and hands nested objects to BroadcastNetworksAdapter,
 * TimeSpanAdapter, AbbreviationAdapter and GameTypeAdapter through obj() wrappers. toJson writes
 * the same names in the same order. EventSummaryAdapter also runs this adapter over its own object
 * after a rewind.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventDetailsAdapter : Adapter<AlertButton> {
  /**
   * The order of this list fixes the indices used below: selectName returning 4, for instance,
   * means the current name is schools.
   */
  private val RESPONSE_NAMES = listOf("broadcastInfo", "cancelEvent", "eventDate", "id", "schools", "sport", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertButton {
    var broadcastInfo: AlertButton.BroadcastInfo? = null
    var cancelEvent: Boolean? = null
    var eventDate: AlertButton.EventDate? = null
    var id: String? = null
    var schools: List<AlertButton.School>? = null
    var sport: AlertButton.Sport? = null
    var title: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> broadcastInfo = BroadcastNetworksAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> cancelEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> eventDate = TimeSpanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // schools may be JSON null or an array, and AbbreviationAdapter reads each item as its own
        // object.
        4 -> schools = AbbreviationAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> sport = GameTypeAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // cancelEvent, id, sport and title must all have been read, or the matching !! throws;
    // broadcastInfo, eventDate and schools stay null when absent.
    return AlertButton(broadcastInfo, cancelEvent!!, eventDate, id!!, schools, sport!!, title!!)
  }
  override fun toJson( writer: JsonWriter,  customScalarAdapters: CustomScalarAdapters,  value: AlertButton){
    writer.name("broadcastInfo")
    BroadcastNetworksAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.broadcastInfo)
    writer.name("cancelEvent")
    BooleanAdapter.toJson(writer,customScalarAdapters,value.cancelEvent)
    writer.name("eventDate")
    TimeSpanAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.eventDate)
    writer.name("id")
    StringAdapter.toJson(writer,customScalarAdapters,value.id)
    writer.name("schools")
    AbbreviationAdapter.obj().list().nullable().toJson(writer,customScalarAdapters,value.schools)
    writer.name("sport")
    GameTypeAdapter.obj().toJson(writer,customScalarAdapters,value.sport)
    writer.name("title")
    StringAdapter.toJson(writer,customScalarAdapters,value.title)
  }
}
