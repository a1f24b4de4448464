/*
 * Maps a sport object with an optional abbr string and two required integers, defaultDuration and
 * id, to and from AlertButton.Sport.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameTypeAdapter: Adapter<AlertButton.Sport> {
    private val RESPONSE_NAMES = listOf("abbr", "defaultDuration", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertButton.Sport {
        var abbr: String? = null
        var defaultDuration: Int? = null
        var id: Int? = null
        while (true) {
            // Matching is by name, so key order in the JSON does not matter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> defaultDuration = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"id":3,"defaultDuration":90} yields Sport(abbr=null, defaultDuration=90,
        // id=3). Dropping "id" makes id!! throw a NullPointerException.
        return AlertButton.Sport(
            abbr = abbr,
            defaultDuration = defaultDuration!!,
            id = id!!
        )
    }

    /**
     * abbr is always written, and comes out as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertButton.Sport) {
        writer.name("abbr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
        writer.name("defaultDuration")
        IntAdapter.toJson(writer, customScalarAdapters, value.defaultDuration)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }

}
