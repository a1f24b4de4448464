/*
 * Reads and writes Vod2.Captions2 as a __typename plus a caption fragment that CaptionUrlsAdapter
 * parses from the same JSON object. fromJson scans for __typename, then rewinds so the fragment
 * adapter reads the object from the start. The reader must therefore be rewindable.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object SportNodeAdapter2 : Adapter<Vod2.Captions2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Vod2.Captions2 {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the object from the start
        reader.rewind()
        // CaptionUrlsAdapter parses the whole object again, after the rewind above.
        val videoCaptions = CaptionUrlsAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when the object lacked __typename, even if the caption fields parsed.
        return Vod2.Captions2(typename!!, videoCaptions)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Vod2.Captions2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written into the same object as __typename rather than under a
        // key of their own.
        CaptionUrlsAdapter.toJson(writer, customScalarAdapters, value.videoCaptions)
    }
}
