/*
 * Reads and writes GetActiveBracketsQuery.Image, which has four required strings keyed tiny,
 * small, medium and large. fromJson fills nullable locals as names are matched and then insists
 * that all four were found. write emits the four keys in the same order as fieldNames.
 */
package app.graphql.adapters

import app.brackets.GetActiveBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageSizesAdapter2: Adapter<GetActiveBracketsQuery.Image> {
    private val fieldNames = listOf("tiny", "small", "medium", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveBracketsQuery.Image {
        var tiny: String? = null
        var small: String? = null
        var medium: String? = null
        var large: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The locals start as null, so a key missing from the JSON can still be detected
                // when the object is built below.
                0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // !! throws a NullPointerException if any key was absent. For example, a response with
        // only tiny and small fails at medium, even though the first two were read.
        return GetActiveBracketsQuery.Image(tiny!!, small!!, medium!!, large!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Image) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveBracketsQuery.Image) {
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
