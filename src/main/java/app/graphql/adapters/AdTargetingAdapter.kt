/*
 * Converts the ad configuration object of the config query between JSON and
 * GetConfigQuery.AdConfig. fromJson reads fields in any order by matching each name against
 * RESPONSE_NAMES and keeps the last value seen for each field. It builds the object once the
 * reader reports no further match. toJson writes the six fields back in a fixed order, and all six
 * are required non-null strings.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdTargetingAdapter : Adapter<GetConfigQuery.AdConfig> {
    /**
     * Branch indices in fromJson are positions in this list, so reordering or inserting a name
     * means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES = listOf("adTargetingKey", "adTargetingValue", "adDomain", "adMediaId", "adZoneId", "adRule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.AdConfig {
        var adTargetingKey: String? = null
        var adTargetingValue: String? = null
        var adDomain: String? = null
        var adMediaId: String? = null
        var adZoneId: String? = null
        var adRule: String? = null

        // Each pass consumes one field, and a repeated name overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> adTargetingKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> adTargetingValue = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> adDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> adMediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> adZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> adRule = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the six fields is still null here, for example in a response without adRule,
        // the !! throws a NullPointerException instead of producing a partial object.
        return GetConfigQuery.AdConfig(
            adTargetingKey = adTargetingKey!!,
            adTargetingValue = adTargetingValue!!,
            adDomain = adDomain!!,
            adMediaId = adMediaId!!,
            adZoneId = adZoneId!!,
            adRule = adRule!!
        )

    }

    /**
     * No beginObject or endObject is written here, so the writer must already have an object open
     * when this is called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.AdConfig) {
        writer.name("adTargetingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.adTargetingKey)

        writer.name("adTargetingValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.adTargetingValue)

        writer.name("adDomain")
        StringAdapter.toJson(writer, customScalarAdapters, value.adDomain)

        writer.name("adMediaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.adMediaId)

        writer.name("adZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.adZoneId)

        writer.name("adRule")
        StringAdapter.toJson(writer, customScalarAdapters, value.adRule)
    }
}
