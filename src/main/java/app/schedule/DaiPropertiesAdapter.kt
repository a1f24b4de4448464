/*
 * Decodes and encodes Network2.DaiProperty2 as a JSON object with a required "app" string and an
 * optional list of properties built by AttributeAdapter. Reading loops over selectName until it
 * returns an index outside the two names, then builds the value. Writing emits both pairs into an
 * object that the caller opens and closes.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DaiPropertiesAdapter : Adapter<Network2.DaiProperty2> {
    private val PROPERTIES_NAMES = listOf("app", "properties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network2.DaiProperty2 {
        var app: String? = null
        var properties: List<Network2.Property>? = null
        while (true) {
            when (reader.selectName(PROPERTIES_NAMES)) {
                0 -> app = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the broadcast-network list, the elements here are not nullable; only the
                // list itself may be null.
                1 -> properties = AttributeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // app!! throws NullPointerException when the object had no "app" key, while a missing
        // "properties" key just leaves the list null.
        return Network2.DaiProperty2(
            app!!,
            properties,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network2.DaiProperty2) {
        writeDaiProperties(
            writer,
            customScalarAdapters,
            value,
        )
    }

    fun writeDaiProperties(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Network2.DaiProperty2,
    ) {
        writer.name("app")
        StringAdapter.toJson(writer, customScalarAdapters, value.app)
        writer.name("properties")
        AttributeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
}
