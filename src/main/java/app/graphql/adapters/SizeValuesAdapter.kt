package app.graphql.adapters

import app.brackets.GetBracketQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import w8.f_2
import w8.g_2

object SizeValuesAdapter : Adapter<GetBracketQuery.HeaderImage> {
    /**
     * Branch numbers in fromJson follow this order, from 0 for tiny to 3 for large.
     */
    private val RESPONSE_NAMES = listOf("tiny", "small", "medium", "large")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GetBracketQuery.HeaderImage {
        var _tiny: String? = null
        var _small: String? = null
        var _medium: String? = null
        var _large: String? = null
        while (true) {
            when (reader.l1(RESPONSE_NAMES)) {
                0 -> _tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four sizes are required. If any name never arrived, its !! throws
        // NullPointerException, and no HeaderImage is built.
        return GetBracketQuery.HeaderImage(
            tiny = _tiny!!,
            small = _small!!,
            medium = _medium!!,
            large = _large!!
        )
    }

    /**
     * Every size is written, in RESPONSE_NAMES order, so output read back fills all four fields.
     */
    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GetBracketQuery.HeaderImage) {
        writer.w0("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)

        writer.w0("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)

        writer.w0("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)

        writer.w0("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
}
