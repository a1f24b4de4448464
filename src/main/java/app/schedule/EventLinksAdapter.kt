/*
 * Converts a championship object between JSON and Sport2.Championship. All five fields are
 * nullable and none is checked, so an empty object or missing keys still produce a result with
 * nulls in place. The logo is the only nested value, delegated to LogoSizesAdapter. As with the
 * other adapters here, the caller opens and closes the enclosing object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventLinksAdapter : Adapter<Sport2.Championship> {
    /**
     * Each name's position is the branch number in fromJson; for example, "eventLogo" is index 3.
     */
    private val RESPONSE_NAMES = listOf(
        "title", "eventUrlTitle", "eventUrl", "eventLogo", "ticketsUrl",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sport2.Championship {
        var title: String? = null
        var eventUrlTitle: String? = null
        var eventUrl: String? = null
        var eventLogo: Sport2.EventLogo? = null
        var ticketsUrl: String? = null
        // Collects fields until selectName returns a value with no branch; a repeated key
        // overwrites the earlier value.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> eventUrlTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> eventUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() is used here without buffering, so LogoSizesAdapter reads the nested
                // object straight from the stream rather than from a rewindable copy.
                3 -> eventLogo = LogoSizesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> ticketsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Named arguments keep each value tied to its field, so reordering the constructor's
        // parameters would not mix them up.
        return Sport2.Championship(
            title = title,
            eventUrlTitle = eventUrlTitle,
            eventUrl = eventUrl,
            eventLogo = eventLogo,
            ticketsUrl = ticketsUrl,
        )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order; null fields become JSON null, so an all-null
     * value still produces five keys.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sport2.Championship,
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("eventUrlTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventUrlTitle)

        writer.name("eventUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventUrl)

        writer.name("eventLogo")
        // Mirrors the unbuffered obj() used when reading, and writes null when there is no logo.
        LogoSizesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eventLogo)

        writer.name("ticketsUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketsUrl)
    }
}
