/*
 * Maps the event query's data object. A separate adapter parses each of its four nullable fields,
 * and the results are collected into GetEventQuery.Data. toJson writes all four keys back in the
 * same order, nulls included.
 */
package app.graphql.adapters

import app.brackets.GetEventQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ScheduleAdapter : Adapter<GetEventQuery.Data> {
  /**
   * Indices 0 to 3 in this list drive the when branches in fromJson, so the list and the branches
   * must change together.
   */
  private val FIELD_NAMES = listOf("event", "vods", "epgs", "onNow")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Data {
    var event: GetEventQuery.Event? = null
    var vods: GetEventQuery.Vods? = null
    var epgs: GetEventQuery.Epgs? = null
    var onNow: List<GetEventQuery.OnNow>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // event and each onNow element are wrapped with obj(true), which buffers the object so the
        // inner adapter can rewind over it. vods and epgs use plain obj().
        0 -> event = TypenameValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> vods = ChannelVodsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> epgs = EpgsListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The chain reads from the outside in: nullable() accepts a null list, and list() reads
        // the array of buffered objects. The elements have no nullable() of their own, unlike the
        // seasons list in SeasonsPageAdapter.
        3 -> onNow = TypenameNestedAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetEventQuery.Data(
      event = event,
      vods = vods,
      epgs = epgs,
      onNow = onNow
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Data) {
    writer.name("event")
    TypenameValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    writer.name("vods")
    ChannelVodsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vods)
    writer.name("epgs")
    EpgsListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.epgs)
    writer.name("onNow")
    TypenameNestedAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.onNow)
  }
}
