/*
 * Reads and writes ScoresEvent.Season, an object holding its __typename plus the fields that
 * SeasonAdapter2 handles. fromJson makes two passes over one JSON object: first it picks out
 * __typename, then, after rewinding, SeasonAdapter2 reads the fragment fields. toJson writes
 * __typename and lets SeasonAdapter2 add its own fields to the same open object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BroadcastWrapperAdapter : Adapter<ScoresEvent.Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoresEvent.Season {
        var typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter reads it as well
        reader.rewind()
        val season = SeasonAdapter2.fromJson(reader, customScalarAdapters)
        // The !! throws if the object had no __typename key, so that key is mandatory even though
        // the loop tolerates its absence.
        return ScoresEvent.Season(typename!!, season)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoresEvent.Season) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SeasonAdapter2.toJson(writer, customScalarAdapters, value.season)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
