/*
 * Reads and writes the event date of a FavoriteEventFragment, which holds just an optional
 * startTime string.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StartTimeAdapter2 : Adapter<FavoriteEventFragment.EventDate> {
    private val RESPONSE_NAMES = listOf("startTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteEventFragment.EventDate {
        var startTime: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter keeps a JSON null as null, and an absent startTime also
                // leaves null, so this adapter never fails on a missing field.
                0 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FavoriteEventFragment.EventDate(
            startTime = startTime
        )
    }

    /**
     * startTime is written even when it is null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteEventFragment.EventDate) {
        writer.name("startTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
}
