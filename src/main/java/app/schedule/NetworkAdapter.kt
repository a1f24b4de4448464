/*
 * Converts Network2 to and from a flat JSON object of sixteen fields. Scalar fields go through
 * Apollo's built-in adapters, while daiProperties and images are handed to DaiPropertiesAdapter
 * and ContentRefDataAdapter, wrapped in object, list and nullable layers. fromJson collects fields
 * into local nullable variables in whatever order the response sends them. It builds the Network2
 * only after the loop, which is where the seven required fields are checked.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NetworkAdapter : Adapter<Network2> {
    /**
     * A name's position is the number selectName returns, and it must match the when branch in
     * fromJson. For example, csaUrl sits at index 12 and is read by branch 12, so inserting a name
     * here shifts every later index.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "weight", "abbr", "trackId", "embedCode",
        "url", "channelResourceId", "type", "locked", "isPac12", "manifestUrl", "csaUrl",
        "daiParams", "daiProperties", "images")

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order. Nullable fields go through nullable
     * adapters, so a null value is written as JSON null rather than being skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("weight")
        IntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("abbr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
        writer.name("trackId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackId)
        writer.name("embedCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.embedCode)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("channelResourceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelResourceId)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("locked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
        writer.name("isPac12")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPac12)
        writer.name("manifestUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.manifestUrl)
        writer.name("csaUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.csaUrl)
        writer.name("daiParams")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.daiParams)
        writer.name("daiProperties")
        // The wrappers apply from the inside out: obj adapts one DaiProperty object, list maps it
        // over an array, and nullable lets the whole list be null.
        DaiPropertiesAdapter.obj()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.daiProperties)
        writer.name("images")
        // obj(true) turns on buffering for the nested images object before ContentRefDataAdapter
        // handles it, and nullable permits a null images value.
        ContentRefDataAdapter.obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.images)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network2 {
        var id: Int? = null
        var name: String? = null
        var weight: Int? = null
        var abbr: String? = null
        var trackId: String? = null
        var embedCode: String? = null
        var url: String? = null
        var channelResourceId: String? = null
        var type: String? = null
        var locked: Boolean? = null
        var isPac12: Boolean? = null
        var manifestUrl: String? = null
        var csaUrl: String? = null
        var daiParams: Boolean? = null
        var daiProperties: List<Network2.DaiProperty2>? = null
        var images: Network2.Images2? = null

        // Each pass consumes one field. Values start as null, so a field the response omits stays
        // null, and the loop ends on any selectName result outside 0 to 15.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> trackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> embedCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> channelResourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isPac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> manifestUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> csaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> daiParams = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same adapter chain as toJson, so a written daiProperties list reads
                // back in the same shape.
                14 -> daiProperties = DaiPropertiesAdapter.obj()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                15 -> images = ContentRefDataAdapter.obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The seven !! fields (id, name, weight, type, locked, isPac12, daiParams) must have been
        // read, or NullPointerException is thrown. The other nine pass through as null when they
        // are missing.
        return Network2(
            id = id!!,
            name = name!!,
            weight = weight!!,
            abbr = abbr,
            trackId = trackId,
            embedCode = embedCode,
            url = url,
            channelResourceId = channelResourceId,
            type = type!!,
            locked = locked!!,
            isPac12 = isPac12!!,
            manifestUrl = manifestUrl,
            csaUrl = csaUrl,
            daiParams = daiParams!!,
            daiProperties = daiProperties,
            images = images
        )
    }
}
