package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DaiPropertiesAdapter : Adapter<Network2.DaiProperty2> {
    private val PROPERTIES_NAMES = listOf("app", "properties")

    /**
     * "app" is required; "properties" may be missing and stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network2.DaiProperty2 {
        var app: String? = null
        var properties: List<Network2.Property>? = null
        while (true) {
            when (reader.selectName(PROPERTIES_NAMES)) {
                0 -> app = d_2.a.fromJson(reader, customScalarAdapters)
                // Uses the same adapter chain as writeDaiProperties; keep the two in step so read
                // and written shapes match.
                1 -> properties = d_2.b(d_2.a(d_2.c(DaiPropertyAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if "app" was absent or null.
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

    /**
     * Writes "app" and then "properties", even when properties is null.
     */
    fun writeDaiProperties(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Network2.DaiProperty2,
    ) {
        writer.w0("app")
        d_2.a.toJson(writer, customScalarAdapters, value.app)
        writer.w0("properties")
        d_2.b(d_2.a(d_2.c(DaiPropertyAdapter, false))).toJson(writer, customScalarAdapters, value.properties)
    }
}
