/*
 * Converts between a JSON object and AdConfig, whose six string properties each map to one
 * snake_case key. fromJson walks the object once and matches each key by its index in NAMES. It
 * collects the values in local nullable variables and builds AdConfig only after the object
 * closes, so every key must be present with a non-null value. toJson writes the same six keys in a
 * fixed order, using one String adapter shared by all six fields. The adapter keeps no per-call
 * state, so one instance can serve repeated reads and writes.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdConfig>() {

    companion object {
        /**
         * The position of each name is the number the when branches in fromJson test, so inserting
         * or reordering a name shifts every branch after it; for example "ad_zone_id" is index 4.
         */
        private val NAMES: JsonReader.Options = JsonReader.Options.of(
            "ad_targeting_key",
            "ad_targeting_value",
            "ad_domain",
            "ad_media_id",
            "ad_zone_id",
            "ad_rule",
        )

        /**
         * The String adapter is requested with this set, meaning no JSON qualifier annotations
         * apply.
         */
        private val EMPTY_SET: Set<Nothing> = emptySet()
    }

    /**
     * One String adapter is reused for all six properties because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            EMPTY_SET,
            "adTargetingKey"
        )

    override fun fromJson(reader: JsonReader): AdConfig {
        // Each local stays null until its key is read; still null after the loop means the key was
        // absent, which the constructor call below turns into missingProperty.
        var adTargetingKey: String? = null
        var adTargetingValue: String? = null
        var adDomain: String? = null
        var adMediaId: String? = null
        var adZoneId: String? = null
        var adRule: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in NAMES, or -1 for a key not listed; a
            // repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(NAMES)) {
                // An explicit JSON null is rejected here at once with unexpectedNull, unlike an
                // absent key, which fails only after the whole object has been read.
                0 -> adTargetingKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "adTargetingKey",
                    /* jsonName = */ "ad_targeting_key",
                    /* reader = */ reader
                )

                1 -> adTargetingValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "adTargetingValue",
                    /* jsonName = */ "ad_targeting_value",
                    /* reader = */ reader
                )

                2 -> adDomain = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "adDomain",
                    /* jsonName = */ "ad_domain",
                    /* reader = */ reader
                )

                3 -> adMediaId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "adMediaId",
                    /* jsonName = */ "ad_media_id",
                    /* reader = */ reader
                )

                4 -> adZoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "adZoneId",
                    /* jsonName = */ "ad_zone_id",
                    /* reader = */ reader
                )

                5 -> adRule = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    /* name = */ "adRule",
                    /* jsonName = */ "ad_rule",
                    /* reader = */ reader
                )

                -1 -> {
                    // Unknown keys are tolerated: the name and its whole value, nested objects or
                    // arrays included, are consumed so that the next hasNext sees the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the object is closed and in declaration order, so
        // {"ad_rule":"x"} is read to the end and then fails on adTargetingKey, the first check.
        reader.endObject()
        return AdConfig(
            adTargetingKey = adTargetingKey ?: throw missingProperty(
                /* name = */ "adTargetingKey",
                /* jsonName = */ "ad_targeting_key",
                /* reader = */ reader
            ),
            adTargetingValue = adTargetingValue ?: throw missingProperty(
                /* name = */ "adTargetingValue",
                /* jsonName = */ "ad_targeting_value",
                /* reader = */ reader
            ),
            adDomain = adDomain ?: throw missingProperty(
                /* name = */ "adDomain",
                /* jsonName = */ "ad_domain",
                /* reader = */ reader
            ),
            adMediaId = adMediaId ?: throw missingProperty(
                /* name = */ "adMediaId",
                /* jsonName = */ "ad_media_id",
                /* reader = */ reader
            ),
            adZoneId = adZoneId ?: throw missingProperty(
                /* name = */ "adZoneId",
                /* jsonName = */ "ad_zone_id",
                /* reader = */ reader
            ),
            adRule = adRule ?: throw missingProperty(
                /* name = */ "adRule",
                /* jsonName = */ "ad_rule",
                /* reader = */ reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdConfig?,
    ) {
        // Null is refused rather than written as JSON null; the message points callers to
        // nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("ad_targeting_key")
        stringAdapter.toJson(writer, value.adTargetingKey)
        writer.name("ad_targeting_value")
        stringAdapter.toJson(writer, value.adTargetingValue)
        writer.name("ad_domain")
        stringAdapter.toJson(writer, value.adDomain)
        writer.name("ad_media_id")
        stringAdapter.toJson(writer, value.adMediaId)
        writer.name("ad_zone_id")
        stringAdapter.toJson(writer, value.adZoneId)
        writer.name("ad_rule")
        stringAdapter.toJson(writer, value.adRule)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 8
     * for "AdConfig" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(").append("AdConfig").append(')')
    }
}
