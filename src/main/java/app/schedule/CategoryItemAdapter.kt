/*
 * Converts a ProgramTime2.ProgramNetwork to and from JSON as the object's __typename plus whatever
 * NetworkAdapter reads from that same object. Reading takes __typename, rewinds, and lets
 * NetworkAdapter parse the object again from its start. Writing emits __typename and then
 * NetworkAdapter's output, with no object opened here, so the caller must open and close it.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryItemAdapter : Adapter<ProgramTime2.ProgramNetwork> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTime2.ProgramNetwork) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramTime2.ProgramNetwork {
        var __typename: String? = null
        while (true) {
            // Only a leading "__typename" yields 0. The first other key, or the end of the object,
            // breaks out, so a response that does not start with __typename leaves it null and the
            // `!!` below throws.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Going back to the start of the object lets NetworkAdapter see every field, __typename
        // included; the reader must support rewinding, as a buffered one does.
        reader.rewind()
        val network = NetworkAdapter.fromJson(reader, customScalarAdapters)

        return ProgramTime2.ProgramNetwork(__typename!!, network)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramTime2.ProgramNetwork) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NetworkAdapter.toJson(writer, customScalarAdapters, value.network)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
