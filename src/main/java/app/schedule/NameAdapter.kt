/*
 * Converts a PlayerVideo.Metatag, which holds only a name, to and from JSON through StringAdapter.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter : Adapter<PlayerVideo.Metatag> {
    private val responseFields = listOf(
            "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.Metatag {
        var name: String? = null
        loop@ while (true) {
            // selectName gives 0 for name, and any other result ends the loop, so the local stays
            // null if the field never appeared.
            when (reader.selectName(responseFields)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // name is required: an absent field reaches the !! as null and throws a
        // NullPointerException.
        return PlayerVideo.Metatag(
                name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerVideo.Metatag) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
