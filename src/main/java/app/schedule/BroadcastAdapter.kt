/*
 * Maps a JSON object to a ProgramTime2 and back; the object holds start and end times, a broadcast
 * status and an optional networks array. Fields may arrive in any order. The loop stores each one
 * as it is met and builds the result only when no listed names remain in the object. Writing
 * always uses the order of FIELD_NAMES.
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

object BroadcastAdapter : Adapter<ProgramTime2> {
  private val FIELD_NAMES: List<String> = listOf("startTime", "endTime", "broadcastStatus", "networks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTime2 {
    var startTime: String? = null
    var endTime: String? = null
    var broadcastStatus: String? = null
    var networks: List<ProgramTime2.Network2>? = null

    // startTime, endTime and broadcastStatus are required, so if any of them is missing, its !!
    // throws a NullPointerException. A missing networks field just stays null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endTime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> broadcastStatus = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here gives a null list. Otherwise each array element is read as an object by
        // TrackSegmentAdapter through the unbuffered obj() wrapper.
        3 -> networks = TrackSegmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> return ProgramTime2(
          startTime = startTime!!,
          endTime = endTime!!,
          broadcastStatus = broadcastStatus!!,
          networks = networks
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTime2) {
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    writer.name("endTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("broadcastStatus")
    StringAdapter.toJson(writer, customScalarAdapters, value.broadcastStatus)
    writer.name("networks")
    TrackSegmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.networks)
  }
}
