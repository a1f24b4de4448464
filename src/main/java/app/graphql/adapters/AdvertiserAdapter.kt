/*
 * Converts one advertiser item of the config query's response between JSON and
 * GetConfigQuery.Item. fromJson stores each field in a local var as its name turns up, in whatever
 * order the JSON gives them, and builds the item once the loop ends. toJson writes the five fields
 * back in RESPONSE_NAMES order. Neither method opens or closes the JSON object, so the reader or
 * writer must already be inside it.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdvertiserAdapter : Adapter<GetConfigQuery.Item> {
    /**
     * The order matters: selectName returns an index into this list, and the when below maps 0 to
     * name through 4 to largeImage.
     */
    private val RESPONSE_NAMES = listOf("name", "text", "shareOfVoice", "smallImage", "largeImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.Item {
        var _name: String? = null
        var _text: String? = null
        var _shareOfVoice: String? = null
        var _smallImage: String? = null
        var _largeImage: String? = null
        // Loops until selectName returns something other than 0..4. A key seen twice keeps its
        // last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _shareOfVoice = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _smallImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _largeImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name and shareOfVoice are required, so each !! throws a NullPointerException if its key
        // never appeared. text and both images may stay null.
        return GetConfigQuery.Item(
            name = _name!!,
            text = _text,
            shareOfVoice = _shareOfVoice!!,
            smallImage = _smallImage,
            largeImage = _largeImage
        )
    }

    /**
     * Writes every key, including null ones, which NullableStringAdapter writes as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.Item) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

        writer.name("shareOfVoice")
        StringAdapter.toJson(writer, customScalarAdapters, value.shareOfVoice)

        writer.name("smallImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.smallImage)

        writer.name("largeImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.largeImage)
    }
}
