/*
 * Maps a school object to GetBracketQuery.School and back; the object has a required name, a
 * required abbreviation and an optional images object. Writing emits name, abbr and images in that
 * order. Reading accepts them in any order and hands images to ImageSizesAdapter.
 */
package app.graphql.adapters

import app.brackets.GetBracketQuery.Images as SchoolImages
import app.brackets.GetBracketQuery.School as School2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelAdapter2 : Adapter<School2> {
    fun writeChannel(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: School2
    ) {
        // Only name/value pairs are written, so the enclosing object must already be open.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("abbr")
        StringAdapter.toJson(writer, customScalarAdapters, value.abbr)
        writer.name("images")
        ImageSizesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.images)
    }

    private val RESPONSE_NAMES = listOf("name", "abbr", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): School2 {
        var name: String? = null
        var abbr: String? = null
        var images: SchoolImages? = null
        while (true) {
            // An index outside 0..2 from selectName ends the loop, and a repeated key keeps its
            // last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> abbr = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> images = ImageSizesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the name or abbr key never appeared, its variable is still null and !! throws
        // NullPointerException. A missing images key just leaves images null.
        return School2(
            name = name!!,
            abbr = abbr!!,
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: School2) {
        writeChannel(writer, customScalarAdapters, value)
    }
}
