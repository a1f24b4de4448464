/*
 * Converts GetActiveBracketsQuery.Images, a set of four required size strings, between JSON and
 * the model. The reading loop assigns each string by its index in fieldNames. The constructor then
 * asserts that none is missing, and write outputs tiny, small, medium and large in that order.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageSizesOutputAdapter: Adapter<GetActiveBracketsQuery.Images> {
    /**
     * Indices 0 to 3 in the when below follow this order. Adding a size means appending a name and
     * a matching branch with the next index.
     */
    private val fieldNames = listOf("tiny", "small", "medium", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Images {
        var tiny: String? = null
        var small: String? = null
        var medium: String? = null
        var large: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! fails with a NullPointerException when its key never appeared. An object lacking
        // "large" is rejected, not built with a null.
        return GetActiveBracketsQuery.Images(tiny!!, small!!, medium!!, large!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Images) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Images) {
        writer.name("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
        writer.name("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
        writer.name("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)
        writer.name("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
}
