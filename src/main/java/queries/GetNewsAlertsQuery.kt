/*
 * Defines an Apollo query with a fixed operation id, document and name, and no variables.
 * adapter() returns DataAdapter. DataAdapter reads the alerts page through AlertsAdapter and
 * flattens it into Data.alerts. Its toJson wraps Data back into a page. Each Alert pairs its
 * typename with the fields of the Alerts fragment.
 */
package queries

import app.brackets.queryRootField
import app.graphql.adapters.AlertsAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The news alerts shown on start: each alert's Android and Fire TV parts. No variables. */
class GetNewsAlertsQuery : Query<GetNewsAlertsQuery.Data> {
    /**
     * The operation id Apollo reports for this query. It identifies the document below.
     */
    override fun id(): String = "d3f2076e546ef90e46340bfbced017df9eb8129095100905c3979556517030a8"
    override fun document(): String =
        "query getNewsAlerts { alerts { alerts { __typename ...Alerts } } }  fragment Alerts on Alert { android { label text url displayCount: display_count } fire { label text url displayCount: display_count } }"
    override fun name(): String = "getNewsAlerts"
    override fun rootField() = queryRootField()
    /**
     * The query has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /** The alerts of the response's alerts page; null when the page or its list is. */
    data class Data(val alerts: List<Alert>?) : Query.Data

    /** The alerts page as the response holds it. */
    data class Alerts(val alerts: List<Alert>?)

    data class Alert(val typename: String, val alerts: app.schedule.Alerts)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var page: Alerts? = null
            // The loop reads each "alerts" key. A repeated key overwrites page. The loop ends once
            // selectName no longer returns 0.
            while (reader.selectName(listOf("alerts")) == 0) {
                page = AlertsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            // A null or absent page gives null alerts.
            return Data(page?.alerts)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("alerts")
            // The page is written as non-null, so a Data with null alerts becomes a page holding a
            // null list.
            AlertsAdapter.obj().toJson(writer, customScalarAdapters, Alerts(value.alerts))
        }
    }
}
