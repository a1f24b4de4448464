/*
 * Reads and writes PlayerProgram.ProgramImages as a __typename plus a fragment handled by
 * ImagesAdapter from the same JSON object. fromJson first collects __typename, then rewinds and
 * hands the whole object to ImagesAdapter. The reader must therefore support rewinding, which the
 * obj(true) wrapping in EventAdapter3 provides.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object EventImagesAdapter : Adapter<PlayerProgram.ProgramImages> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerProgram.ProgramImages {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the object from the start
        reader.rewind()
        val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when the object had no __typename key.
        return PlayerProgram.ProgramImages(typename!!, videoImage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerProgram.ProgramImages,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name() comes first, so ImagesAdapter writes its fields into the object that is
        // already open, beside __typename.
        ImagesAdapter.toJson(writer, customScalarAdapters, value.videoImage)
    }
}
