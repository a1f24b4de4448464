/*
 * Reads and writes a Sport2.EventLogo as a JSON object with four string fields: large, medium,
 * small and tiny. fromJson stores each field in a local as selectName matches its name, in
 * whatever order the fields arrive, and builds the logo once the loop stops. toJson writes the
 * four names back in fixed order. The adapter keeps no state between calls.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoSizesAdapter : Adapter<Sport2.EventLogo> {
    /**
     * Positions in this list are the indexes that selectName returns, so they must line up with
     * the when branches in fromJson: index 2 means small.
     */
    private val NAMES = listOf(
        "large",
        "medium",
        "small",
        "tiny",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport2.EventLogo {
        var large: String? = null
        var medium: String? = null
        var small: String? = null
        var tiny: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required: if the object lacks tiny, for example, that local stays
        // null and tiny!! throws NullPointerException instead of returning a partial logo.
        return Sport2.EventLogo(
            large = large!!,
            medium = medium!!,
            small = small!!,
            tiny = tiny!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sport2.EventLogo) {
        writer.name("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
        writer.name("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)
        writer.name("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
        writer.name("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
    }
}
