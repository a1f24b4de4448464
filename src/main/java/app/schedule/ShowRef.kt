/*
 * Reads and writes a video's show as its __typename plus a Show fragment that ShowAdapter2 parses
 * from the same JSON object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** A video's show: __typename, then the Show fragment read again from the same object. */
object ShowRef : Adapter<Vod2.ShowRef> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.ShowRef {
        var typename: String? = null
        // Takes __typename for as long as selectName reports it; a later duplicate overwrites the
        // earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Without this rewind, ShowAdapter2 would start where the typename loop stopped and miss
        // earlier fields.
        reader.rewind()
        // The !! throws if the object had no __typename.
        return Vod2.ShowRef(typename!!, ShowAdapter2.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2.ShowRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The Show fields are written flat into the same object after __typename.
        ShowAdapter2.toJson(writer, customScalarAdapters, value.show)
    }
}
