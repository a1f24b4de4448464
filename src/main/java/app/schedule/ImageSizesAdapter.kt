/*
 * Maps Images2, four required string fields, to and from JSON. fromJson collects "tiny", "small",
 * "medium" and "large" in whatever order they arrive, and toJson writes them back in that fixed
 * order. No object braces are written, and the fields map one to one with no nesting or fragments.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageSizesAdapter : Adapter<Images2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images2 {
        var tiny: String? = null
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        while(true) {
            // Each index matches a position in RESPONSE_NAMES, so reordering that list would put
            // values into the wrong variables. A key that repeats overwrites its earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four keys are required: if, say, "medium" is absent, medium stays null and its !!
        // throws before Images2 is built.
        return Images2(tiny!!, small!!, medium!!, large!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Images2) {
        writer.name("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
        writer.name("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
        writer.name("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)
        writer.name("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tiny", "small", "medium", "large")
}
