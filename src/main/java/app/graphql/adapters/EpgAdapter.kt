/*
 * Maps the data object of the playable-program query, which holds a single nullable epg entry that
 * ChannelTypenameAdapter reads and writes.
 */
package app.graphql.adapters

import app.brackets.GetPlayableProgramQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpgAdapter : Adapter<GetPlayableProgramQuery.Data> {
  private val FIELD_NAMES = listOf(
    "epg"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayableProgramQuery.Data {
    var epg: GetPlayableProgramQuery.Epg? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the epg object so that ChannelTypenameAdapter can rewind and read it
        // twice. A JSON null skips the inner adapter and leaves epg null.
        0 -> epg = ChannelTypenameAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return GetPlayableProgramQuery.Data(
      epg = epg
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayableProgramQuery.Data
  ) {
    writer.name("epg")
    // The same wrapping is used on write, so the typename and fragment fields end up inside one
    // object.
    ChannelTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.epg)
  }
}
