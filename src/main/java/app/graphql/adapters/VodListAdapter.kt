/*
 * Converts one display-videos group (a type, a created string and a list of videos) between JSON
 * and Displayvod. Reading collects the three keys by index, requires type and created, and lets
 * vods stay null. Each video element is buffered with obj(true) and handed to TypedRecordAdapter,
 * both when reading and when writing. Writing emits the three keys in fixed order without its own
 * braces, which VodPageAdapter3 supplies by wrapping this adapter in obj().
 */
package app.graphql.adapters

import app.brackets.GetDisplayVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VodListAdapter : Adapter<GetDisplayVideosQuery.Displayvod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDisplayVideosQuery.Displayvod {
        var type: String? = null
        var created: String? = null
        var vods: List<GetDisplayVideosQuery.Vod>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                // The array may be null, but every element must be a non-null object. obj(true)
                // copies each element into memory before TypedRecordAdapter reads it.
                2 -> vods = TypedRecordAdapter.obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both checks throw for a missing or null key and smart-cast the locals for the
        // constructor. vods has no check because its field accepts null.
        type!!
        created!!
        return GetDisplayVideosQuery.Displayvod(
            type = type,
            created = created,
            vods = vods
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDisplayVideosQuery.Displayvod) {
        writeVodList(writer, customScalarAdapters, value)
    }

    fun writeVodList(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDisplayVideosQuery.Displayvod,
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("created")
        StringAdapter.toJson(writer, customScalarAdapters, value.created)
        // Null vods are written as an explicit null, so the key is always present in the output.
        writer.name("vods")
        TypedRecordAdapter.obj(true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.vods)
    }

    private val RESPONSE_KEYS = listOf("type", "created", "vods")
}
