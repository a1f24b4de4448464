package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelAdapter : Adapter<LinkData> {
    private val RESPONSE_NAMES = listOf("label", "text", "url", "displayCount")

    /**
     * Maps a JSON object to LinkData; label, text and displayCount are required, and url is
     * optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkData {
        var label: String? = null
        var text: String? = null
        var url: String? = null
        var displayCount: Int? = null
        while (true) {
            // The indexes in this when must follow the order of RESPONSE_NAMES; reordering that
            // list without the branches mixes up the fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> text = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> url = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> displayCount = d_2.b.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null label, text or displayCount throws NullPointerException here; only url
        // may stay null.
        return LinkData(
            label!!,
            text!!,
            url,
            displayCount!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkData) {
        writeLink(
            writer,
            customScalarAdapters,
            value,
        )
    }

    /**
     * Writes all four keys every time, url included even when it is null.
     */
    fun writeLink(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LinkData,
    ) {
        writer.w0("label")
        d_2.a.toJson(writer, customScalarAdapters, value.label)
        writer.w0("text")
        d_2.a.toJson(writer, customScalarAdapters, value.text)
        writer.w0("url")
        d_2.i.toJson(writer, customScalarAdapters, value.url)
        writer.w0("displayCount")
        d_2.b.toJson(writer, customScalarAdapters, value.displayCount)
    }
}
