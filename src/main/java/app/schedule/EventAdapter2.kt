/*
 * Converts a VodEvent to and from JSON through the Apollo adapter interface. fromJson matches each
 * incoming field name against FIELD_NAMES, hands nested values to the sibling adapters, and builds
 * the event once the loop ends. toJson writes the same five keys in list order, using the same
 * nested adapters so both directions agree.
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

object EventAdapter2 : Adapter<VodEvent> {
  /**
   * The position of each name is the index selectName returns, so reordering this list changes
   * which branch below handles a field.
   */
  private val FIELD_NAMES = listOf(
    "id",
    "eventDate",
    "broadcastInfo",
    "sport",
    "schools",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodEvent {
    var id: String? = null
    var eventDate: VodEvent.EventDate? = null
    var broadcastInfo: VodEvent.BroadcastInfo? = null
    var sport: VodEvent.Sport? = null
    var schools: List<VodEvent.School>? = null

    // Keys may arrive in any order; the loop ends when selectName returns an index with no branch.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> eventDate = SportRefDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> broadcastInfo = BroadcastNetworksAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> sport = ChannelAdapter.obj().fromJson(reader, customScalarAdapters)
        // Each school element goes through TypenameAdapter, and the whole list may be null.
        4 -> schools = TypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and sport are required: if either key never arrived, the !! throws a
    // NullPointerException.
    return VodEvent(
      id = id!!,
      eventDate = eventDate,
      broadcastInfo = broadcastInfo,
      sport = sport!!,
      schools = schools,
    )
  }

  /**
   * Every key is written, including ones whose nullable value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodEvent) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("eventDate")
    SportRefDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventDate)
    writer.name("broadcastInfo")
    BroadcastNetworksAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.broadcastInfo)
    writer.name("sport")
    ChannelAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
    writer.name("schools")
    TypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.schools)
  }
}
