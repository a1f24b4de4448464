/*
 * Converts a JSON object with a single required small string to and from DetailsSchool.Images,
 * reading and writing it through StringAdapter.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SmallFlagAdapter : Adapter<DetailsSchool.Images> {
    private val RESPONSE_NAMES = listOf("small")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DetailsSchool.Images {
        var small: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is handled; any other result from selectName ends the loop.
                0 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing small field leaves the variable null, so the !! throws a NullPointerException.
        return DetailsSchool.Images(
            small = small!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailsSchool.Images
    ) {
        // Writes just the name and value; the enclosing object must already be open on the writer.
        writer.name("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
    }
}
