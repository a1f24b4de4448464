/*
 * Reads and writes EventVod.ContentType, a one-field object holding the string "type". Unlike the
 * __typename wrappers, there is no rewind and no fragment adapter, so only the "type" value is
 * used.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeOnlyAdapter : Adapter<EventVod.ContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.ContentType {
        var type: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws when "type" is missing. A null "type" value also fails, since
        // StringAdapter expects a string.
        return EventVod.ContentType(type!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.ContentType) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    private val RESPONSE_NAMES: List<String> = listOf("type")
}
