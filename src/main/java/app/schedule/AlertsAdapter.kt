/*
 * Converts Alerts to and from GraphQL response JSON, accepting the "android" and "fire" keys in
 * any order. fromJson hands each nested object to LabelAdapter or LinkAdapter, both wrapped with
 * obj() and nullable() so a JSON null becomes a null field. toJson writes both keys in fixed order
 * and emits no object braces itself.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlertsAdapter : Adapter<Alerts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alerts {
        var android: Alerts.Android? = null
        var fire: Alerts.Fire? = null
        while(true) {
            // selectName returns the key's index in RESPONSE_NAMES, and any other result ends the
            // loop. A key that never appears leaves its field null, so partial JSON still builds
            // an Alerts.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> android = LabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> fire = LinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Alerts(android, fire)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alerts) {
        writer.name("android")
        LabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.android)
        writer.name("fire")
        LinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fire)
    }

    private val RESPONSE_NAMES: List<String> = listOf("android", "fire")
}
