/*
 * Converts the androidTv part of the config query response between JSON and
 * GetConfigQuery.AndroidTv; that part has one optional backgroundImage string, and fromJson and
 * toJson use the same single key.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BackgroundImageAdapter : Adapter<GetConfigQuery.AndroidTv> {
    private val RESPONSE_NAMES =
        listOf(
            "backgroundImage",
        )

    /**
     * Reads fields until selectName returns anything but 0. A missing or JSON-null backgroundImage
     * leaves the value null, so this never rejects the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AndroidTv {
        var _backgroundImage: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _backgroundImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }

        return GetConfigQuery.AndroidTv(backgroundImage = _backgroundImage)
    }

    /**
     * Writes only the name/value pair with no beginObject or endObject, so the caller must open
     * and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AndroidTv) {
        writer.name("backgroundImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImage)
    }
}
