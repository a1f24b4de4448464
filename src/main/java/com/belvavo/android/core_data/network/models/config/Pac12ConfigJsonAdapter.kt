/*
 * Reads and writes Pac12Config objects with camelCase keys, handing each member to a child adapter
 * fetched from Moshi at construction. These include parameterized List adapters for player configs
 * and Msos. fromJson collects members into nullable locals and fails at once on an explicit null
 * for config, playerConfig or msoList. It ignores unknown keys and checks that those three were
 * present only after the closing brace. toJson writes all five keys in the options order.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Pac12ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Pac12Config>() {
    /**
     * The order must match fromJson's branches 0 to 4. Unlike Mso, these keys are camelCase and
     * equal to the property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("config", "adConfig", "playerConfig", "msoList",
            "adobePassTokenUrl")

    private val configAdapter: JsonAdapter<Config> = moshi.adapter(
        Config::class.java,
        emptySet(),
        "config"
    )
    private val nullableAdConfigAdapter: JsonAdapter<AdConfig?> = moshi.adapter(
        AdConfig::class.java,
        emptySet(),
        "adConfig"
    )
    /**
     * Built with Types.newParameterizedType so Moshi resolves List<PlayerConfig> with an element
     * adapter rather than as a raw List. An empty JSON array is accepted and yields an empty list.
     */
    private val listOfPlayerConfigAdapter: JsonAdapter<List<PlayerConfig>> =
        moshi.adapter(
            Types.newParameterizedType(
            List::class.java,
            PlayerConfig::class.java
        ),
            emptySet(),
            "playerConfig"
        )
    /**
     * Each element is read through the adapter Moshi supplies for Mso, so a failure in any single
     * entry aborts the whole Pac12Config read.
     */
    private val listOfMsoAdapter: JsonAdapter<List<Mso>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Mso::class.java
        ),
        emptySet(),
        "msoList"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adobePassTokenUrl"
    )

    /**
     * Throws on a null value instead of writing null, so wrap this adapter with nullSafe where a
     * null Pac12Config must be written.
     */
    override fun toJson(writer: JsonWriter, value_: Pac12Config?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        configAdapter.toJson(writer, value_.config)
        writer.name("adConfig")
        nullableAdConfigAdapter.toJson(writer, value_.adConfig)
        writer.name("playerConfig")
        listOfPlayerConfigAdapter.toJson(writer, value_.playerConfig)
        writer.name("msoList")
        listOfMsoAdapter.toJson(writer, value_.msoList)
        writer.name("adobePassTokenUrl")
        nullableStringAdapter.toJson(writer, value_.adobePassTokenUrl)
        writer.endObject()
    }

    /**
     * 33 is the exact result length: 21 for the prefix, 11 for "Pac12Config" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Pac12Config").append(')')
    }

    override fun fromJson(reader: JsonReader): Pac12Config {
        var config: Config? = null
        var adConfig: AdConfig? = null
        var playerConfig: List<PlayerConfig>? = null
        var msoList: List<Mso>? = null
        var adobePassTokenUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    config = configAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "config", "config", reader
                    )
                }

                // adConfig tolerates JSON null, which leaves it null just like an absent key.
                1 -> adConfig = nullableAdConfigAdapter.fromJson(reader)
                2 -> {
                    playerConfig = listOfPlayerConfigAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "playerConfig", "playerConfig", reader
                    )
                }

                3 -> {
                    msoList = listOfMsoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "msoList",
                        "msoList", reader
                    )
                }

                4 -> adobePassTokenUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key is still pending after selectName returns -1, so skipName
                    // must run before skipValue drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required members are checked in argument order, so when both config and msoList are
        // missing, the error names config.
        return Pac12Config(
            config = config ?: throw missingProperty("config", "config", reader),
            adConfig = adConfig,
            playerConfig = playerConfig ?: throw missingProperty("playerConfig", "playerConfig",
                reader),
            msoList = msoList ?: throw missingProperty("msoList", "msoList", reader),
            adobePassTokenUrl = adobePassTokenUrl,
        )
    }
}
