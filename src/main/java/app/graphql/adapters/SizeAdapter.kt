/*
 * Reads and writes the four URL sizes of a GetBrackets image. fromJson stores each size under its
 * index in RESPONSE_NAMES until selectName gives an index outside 0..3, then builds the Image.
 * toJson writes tiny, small, medium and large in that order.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SizeAdapter : Adapter<GetBracketsQuery.Image> {
    /**
     * The list order fixes the branch indexes: "tiny" is 0, "small" 1, "medium" 2 and "large" 3.
     */
    private val RESPONSE_NAMES = listOf("tiny", "small", "medium", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBracketsQuery.Image {
        var _tiny: String? = null
        var _small: String? = null
        var _medium: String? = null
        var _large: String? = null
        // Each name is matched by its own index, so the order in the JSON does not matter. For
        // example, "large" arriving before "tiny" still fills _large and then _tiny.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four sizes are required. If any name never arrived, its !! throws
        // NullPointerException, and no Image is built.
        return GetBracketsQuery.Image(
            tiny = _tiny!!,
            small = _small!!,
            medium = _medium!!,
            large = _large!!
        )
    }

    /**
     * Only names and values are written here. Beginning and ending the enclosing object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBracketsQuery.Image) {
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
