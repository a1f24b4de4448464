/*
 * Decodes one news alert in two reads of the same object. It reads __typename first, then rewinds
 * and rereads the whole object with the alert fragment adapter imported as AlertFragmentAdapter.
 * AlertsAdapter wraps each element in obj(true), which buffers it so the rewind works. Writing
 * emits the typename, then the fragment's fields into the same object.
 */
package app.graphql.adapters

import queries.GetNewsAlertsQuery
import app.schedule.AlertsAdapter as AlertFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter2 : Adapter<GetNewsAlertsQuery.Alert> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsAlertsQuery.Alert {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val alerts = AlertFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The typename is required. Without it, the !! below throws a NullPointerException after the
    // fragment has already been read.
    return GetNewsAlertsQuery.Alert(
      typename = typename!!,
      alerts = alerts
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsAlertsQuery.Alert) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AlertFragmentAdapter.toJson(writer, customScalarAdapters, value.alerts)
  }
}
