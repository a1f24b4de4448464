/*
 * Reads and writes the epgs object of the event query, which holds a nullable list of entries.
 * obj(true) buffers each entry before TypenameFragmentAdapter2 reads it, so a reader can be
 * rewound inside that element.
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

object EpgsListAdapter : Adapter<GetEventQuery.Epgs> {
  private val RESPONSE_NAMES = listOf("epgs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Epgs {
    var epgs: List<GetEventQuery.Epg>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty JSON array gives an empty list, while JSON null or a missing key gives null.
        0 -> epgs = TypenameFragmentAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetEventQuery.Epgs(epgs)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Epgs) {
    writer.name("epgs")
    TypenameFragmentAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.epgs)
  }
}
