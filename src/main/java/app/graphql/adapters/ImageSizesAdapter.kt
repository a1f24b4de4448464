package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import w8.f_2
import w8.g_2

/**
 * Converts the four image URLs of a school between JSON and the model.
 */
object ImageSizesAdapter : Adapter<GetBracketQuery.SchoolImages> {

    /**
     * All four sizes are required. If any name never appears, its !! throws NullPointerException
     * and no partial SchoolImages is built.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.SchoolImages {
        var tiny: String? = null
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        while (true) {
            when (reader.l1(responseNames)) {
                0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetBracketQuery.SchoolImages(tiny = tiny!!,small = small!!,medium = medium!!,large = large!!)
            }
        }
    }

    /**
     * Writes the sizes in responseNames order, from tiny to large.
     */
    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.SchoolImages) {
        writer.w0("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
        writer.w0("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
        writer.w0("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)
        writer.w0("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }

    /**
     * Indexes 0–3 match the branches in fromJson, so this list and those numbers must change
     * together.
     */
    private val responseNames = listOf("tiny", "small", "medium", "large")
}
