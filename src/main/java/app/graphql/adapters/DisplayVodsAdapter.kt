/*
 * Converts the JSON data object of the display-videos query to and from
 * GetDisplayVideosQuery.Data. Its one field, "displayvods", is handed to VodPageAdapter3 in both
 * directions. fromJson keeps reading until selectName returns something other than 0.
 */
package app.graphql.adapters

import app.brackets.GetDisplayVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DisplayVodsAdapter: Adapter<GetDisplayVideosQuery.Data> {
    private val fieldNames = listOf("displayvods")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDisplayVideosQuery.Data {
        var displayvods: GetDisplayVideosQuery.Displayvods? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() reads the nested object with VodPageAdapter3, and nullable() lets a JSON
                // null leave displayvods as null instead of failing.
                0 -> displayvods = VodPageAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetDisplayVideosQuery.Data(displayvods = displayvods)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDisplayVideosQuery.Data) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * write emits only the name and value pair and never opens or closes an object, so the caller
     * must already be inside one.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDisplayVideosQuery.Data) {
        writer.name("displayvods")
        VodPageAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.displayvods)
    }
}
