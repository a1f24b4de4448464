/*
 * Reads and writes EventVod.AdParams as an object with two optional string fields, schools and
 * sports.
 */
package app.schedule

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

object SchoolSportsAdapter: Adapter<EventVod.AdParams> {
    private val RESPONSE_NAMES = listOf("schools", "sports")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventVod.AdParams {
        var schools: String? = null
        var sports: String? = null
        while (true) {
            // An unlisted key matches no branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> schools = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sports = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required, so an empty object {} yields AdParams(schools=null,
        // sports=null) instead of failing.
        return EventVod.AdParams(
            schools = schools,
            sports = sports
        )
    }

    /**
     * Both keys are always written, and a null value becomes JSON null. So {} read in comes back
     * out as {"schools":null,"sports":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventVod.AdParams) {
        writer.name("schools")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.schools)
        writer.name("sports")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sports)
    }

}
