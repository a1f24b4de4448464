/*
 * Converts an object with four string fields, tiny, small, medium and large, to and from
 * VideoImage. All four are required. fromJson fills them in any key order and rejects the object
 * if one is missing. toJson writes them back in the fixed list order, inside an object that the
 * caller opens.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImagesAdapter: Adapter<VideoImage> {
    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("tiny", "small", "medium", "large")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoImage {
        var tiny: String? = null
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        // Keys that are not in the list, such as __typename, match no branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tiny = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> small = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> medium = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> large = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"tiny":"a","small":"b","medium":"c"} the loop ends with large still null, so
        // large!! throws a NullPointerException before any VideoImage is built.
        return VideoImage(
            tiny = tiny!!,
            small = small!!,
            medium = medium!!,
            large = large!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoImage) {
        writer.name("tiny")
        StringAdapter.toJson(writer, customScalarAdapters, value.tiny)
        writer.name("small")
        StringAdapter.toJson(writer, customScalarAdapters, value.small)
        writer.name("medium")
        StringAdapter.toJson(writer, customScalarAdapters, value.medium)
        writer.name("large")
        StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }

}
