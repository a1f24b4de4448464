/*
 * Converts Vod2.AdParams to and from a JSON object with two nullable string fields, schools and
 * sports, matched by their index in RESPONSE_NAMES.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchoolsSportsAdapter : Adapter<Vod2.AdParams> {
    private val RESPONSE_NAMES = listOf("schools", "sports")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vod2.AdParams) {
        writer.name("schools")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.schools)
        writer.name("sports")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sports)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vod2.AdParams {
        var schools: String? = null
        var sports: String? = null
        while (true) {
            // Index 0 or 1 follows the order of RESPONSE_NAMES; for {"sports":"x"} only index 1 is
            // hit, so the result is AdParams(schools = null, sports = "x").
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> schools = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sports = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here: an absent or null field simply stays null.
        return Vod2.AdParams(schools = schools, sports = sports)
    }
}
