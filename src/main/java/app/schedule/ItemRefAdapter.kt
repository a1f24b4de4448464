/*
 * Maps EventSchool.SchoolImages to and from JSON by reading __typename, rewinding and letting
 * ImageSizesAdapter parse the same object into images. On output it writes __typename and then
 * ImageSizesAdapter's fields into one flat object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object ItemRefAdapter : Adapter<EventSchool.SchoolImages> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSchool.SchoolImages {
        // The JSON key is "__typename" but the model property is named typename, so both names
        // must be kept apart when editing.
        var typename: String? = null
        
        while (true) {
            // Branch numbers follow RESPONSE_FIELDS order, so the list and the when must change
            // together.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Steps back to the start of this object so ImageSizesAdapter reads the same fields again,
        // including __typename. Only a buffered reader can rewind, so this object must be wrapped
        // with ....obj(true).
        reader.rewind()
        val embeddedFields = ImageSizesAdapter.fromJson(reader, customScalarAdapters)
        
        // typename!! fails with NullPointerException when __typename was absent.
        return EventSchool.SchoolImages(
            typename = typename!!,
            images = embeddedFields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventSchool.SchoolImages
    ) {
        writeItemRef(writer, customScalarAdapters, value)
    }

    /**
     * Only appends name/value pairs, which means the caller must open and close the surrounding
     * JSON object.
     */
    fun writeItemRef(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSchool.SchoolImages) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val embeddedFields = value.images
        ImageSizesAdapter.toJson(writer, customScalarAdapters, embeddedFields)
    }

    private val RESPONSE_FIELDS = listOf("__typename")
}
