/*
 * Maps the video object of the sport-by-id query between JSON and GetSportByIdQuery.Video. The
 * object holds an id and an optional manifestUrl, and toJson writes both keys in the order
 * fromJson lists them.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ManifestAdapter : Adapter<GetSportByIdQuery.Video> {
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "manifestUrl",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetSportByIdQuery.Video {
        var _id: String? = null
        var _manifestUrl: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read with the non-null StringAdapter, unlike manifestUrl, so a JSON null
                // id is not accepted.
                0 ->
                    _id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 ->
                    _manifestUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // If the loop ended before key 0 was seen, _id is still null and !! throws
        // NullPointerException. A missing manifestUrl just leaves that field null.
        return GetSportByIdQuery.Video(
            id = _id!!,
            manifestUrl = _manifestUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSportByIdQuery.Video,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("manifestUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.manifestUrl)
    }
}
