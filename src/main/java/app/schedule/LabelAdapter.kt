/*
 * Reads and writes Alerts.Android, matching JSON keys by their position in RESPONSE_NAMES: index 0
 * fills label, 1 text, 2 url and 3 displayCount. fromJson collects the fields in any key order and
 * checks the required ones only after the loop ends. toJson routes through writeLink, which always
 * emits all four keys in list order.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object LabelAdapter : Adapter<Alerts.Android> {
    private val RESPONSE_NAMES = listOf("label", "text", "url", "displayCount")

    /**
     * Maps a JSON object to Alerts.Android; label, text and displayCount are required, and url is
     * optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alerts.Android {
        var label: String? = null
        var text: String? = null
        var url: String? = null
        var displayCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // url goes through NullableStringAdapter, so an explicit JSON null is a valid
                // value for it.
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> displayCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of label, text or displayCount that is absent makes its !! throw
        // NullPointerException; for example, {"label":"a","text":"b"} fails on displayCount.
        return Alerts.Android(
            label!!,
            text!!,
            url,
            displayCount!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alerts.Android) {
        writeLink(
            writer,
            customScalarAdapters,
            value,
        )
    }

    fun writeLink(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Alerts.Android,
    ) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("url")
        // A null url is still written, as the "url" key followed by a JSON null value.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("displayCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.displayCount)
    }
}
