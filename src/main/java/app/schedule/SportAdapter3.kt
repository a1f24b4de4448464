/*
 * Converts BroadcastNetwork to and from a JSON object of seven fields. toJson writes id, name,
 * abbr, url, type, locked and isPac12 in that order and leaves the surrounding object to the
 * caller. fromJson fills one local per field while selectName returns an index into
 * RESPONSE_NAMES, then builds the result once the loop stops.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportAdapter3 : Adapter<BroadcastNetwork> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastNetwork) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("abbr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("locked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
        writer.name("isPac12")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPac12)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastNetwork {
        var id: Int? = null
        var name: String? = null
        var abbr: String? = null
        var url: String? = null
        var type: String? = null
        var locked: Boolean? = null
        var isPac12: Boolean? = null
        while (true) {
            // Each branch index must match the position of the same name in RESPONSE_NAMES.
            // Reordering that list without changing the branches would store values in the wrong
            // locals or hand them to the wrong adapter type.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isPac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name, type, locked and isPac12 are required, and each throws NullPointerException
        // through !! when it was not read. abbr and url may stay null: a network sent with only
        // the five required fields gives abbr = null and url = null.
        return BroadcastNetwork(
            id = id!!,
            name = name!!,
            abbr = abbr,
            url = url,
            type = type!!,
            locked = locked!!,
            isPac12 = isPac12!!,
        )
    }

    private val RESPONSE_NAMES = listOf("id", "name", "abbr", "url", "type", "locked", "isPac12")
}
