/*
 * Maps a PlayerVideo.AdParams to and from a JSON object holding two optional strings, schools and
 * sports. fromJson accepts them in any order, and toJson writes them in that fixed order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchoolsAndSportsAdapter: Adapter<PlayerVideo.AdParams> {
    private val RESPONSE_NAMES = listOf("schools", "sports")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerVideo.AdParams {
        var schools: String? = null
        var sports: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Both fields use NullableStringAdapter, so an absent or null value leaves null,
                // and a missing field never causes a failure.
                0 -> schools = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sports = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The values are passed by position rather than by name, so this call depends on AdParams
        // declaring schools before sports.
        return PlayerVideo.AdParams(schools,sports)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerVideo.AdParams
    ) {
        writer.name("schools")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.schools)
        writer.name("sports")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sports)
    }
}
