/*
 * Converts a JSON object with a single required id string to and from Vod2.FollowOnVodId, using
 * StringAdapter for the value.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdWrapperAdapter : Adapter<Vod2.FollowOnVodId> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Vod2.FollowOnVodId {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id field leaves the variable null, and the !! then throws a
        // NullPointerException.
        return Vod2.FollowOnVodId(
            id = id!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Vod2.FollowOnVodId
    ) {
        // Only the name and value are written here; the caller must already have opened the
        // enclosing object on the writer.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
