/*
 * Reads and writes the alerts object of the news-alerts query. Its only field is a nullable list
 * of alert objects. Each element goes through TypenameAdapter2 wrapped in a buffered object
 * adapter, so that adapter can rewind inside its own element.
 */
package app.graphql.adapters

import queries.GetNewsAlertsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlertsAdapter : Adapter<GetNewsAlertsQuery.Alerts> {
  private val RESPONSE_NAMES = listOf("alerts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsAlertsQuery.Alerts {
    var alerts: List<GetNewsAlertsQuery.Alert>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // JSON null or a missing key leaves alerts null. Otherwise each array element is buffered
        // by obj(true) before TypenameAdapter2 reads it.
        0 -> alerts = TypenameAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetNewsAlertsQuery.Alerts(alerts)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsAlertsQuery.Alerts) {
    writer.name("alerts")
    TypenameAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.alerts)
  }
}
