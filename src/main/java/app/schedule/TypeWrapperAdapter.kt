/*
 * Reads and writes a Vod2.ContentType as a JSON object whose only field is the string type.
 * fromJson loops until selectName stops matching type and then builds the value; toJson writes
 * that one field back.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeWrapperAdapter : Adapter<Vod2.ContentType> {
    private val NAMES = listOf(
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.ContentType {
        var type: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type field leaves the local null, so type!! throws NullPointerException.
        return Vod2.ContentType(
            type = type!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2.ContentType) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
