package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts one image record of the bracket query between JSON and GetBracketQuery.Images, which
 * holds four strings named tiny, small, medium and large. fromJson reads them from an object the
 * caller has already entered, and toJson writes them back as name/value pairs in that order.
 */
object ImageSizesAdapter : Adapter<GetBracketQuery.Images> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.Images {
        var tiny: String? = null
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        while (true) {
            // All four values use the non-nullable StringAdapter and end in !!, so every size must
            // be present and non-null. For example, {"tiny":"a","small":"b","medium":"c"} reaches
            // else without large and throws there.
            when (reader.selectName(responseNames)) {
                0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetBracketQuery.Images(tiny = tiny!!,small = small!!,medium = medium!!,large = large!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.Images) {
        writer.name("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
        writer.name("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
        writer.name("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)
        writer.name("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }

    /**
     * The position of each name is its branch number in fromJson, so both must change together.
     */
    private val responseNames = listOf("tiny", "small", "medium", "large")
}
