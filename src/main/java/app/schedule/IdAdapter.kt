/*
 * Apollo JSON adapter for PlayerVideo.Follow_on_vod_id, which has only an id field: fromJson
 * collects that field by name and builds the object, and toJson writes the name and value back.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter : Adapter<PlayerVideo.Follow_on_vod_id> {
    private val RESPONSE_NAMES = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerVideo.Follow_on_vod_id {
        var id: String? = null

        // selectName gives 0 for the id key, and any other result ends the loop; a repeated id key
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id!! throws a NullPointerException if no id field was read.
        return PlayerVideo.Follow_on_vod_id(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerVideo.Follow_on_vod_id) {
        // Only the name and value are written, so the caller must already have opened the
        // enclosing object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
