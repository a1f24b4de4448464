/*
 * Converts Config to and from JSON with Moshi, delegating each property to an adapter for its type
 * that is obtained from the Moshi instance at construction. fromJson reads object keys in any
 * order into locals, matching them by index against a fixed name table, then checks the required
 * values and builds a Config. A bit mask records which defaulted properties were actually read: if
 * all were, the primary constructor is called, otherwise the Kotlin synthetic defaults constructor
 * is found by reflection, cached and given the mask. toJson writes the eight keys in declaration
 * order.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * The index selectName returns is the position in this list, and the when branches in fromJson
     * rely on it; reordering names without renumbering the branches would store values in the
     * wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ratings_dialog_text",
        "ratings_session_offset", "ratings_reminder_days", "android_device_settings",
        "fire_device_settings", "temp_access_settings", "trending_settings", "android_sponsors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ratingsDialogText")

    /**
     * Shared by both required string properties; a JSON null from it is turned into an exception
     * by the caller, not here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ratingsSessionOffset")

    private val nullableAndroidDeviceSettingsAdapter: JsonAdapter<AndroidDeviceSettings?> =
        moshi.adapter(AndroidDeviceSettings::class.java, emptySet(), "androidDeviceSettings")

    private val nullableFireDeviceSettingsAdapter: JsonAdapter<FireDeviceSettings?> =
        moshi.adapter(FireDeviceSettings::class.java, emptySet(), "fireDeviceSettings")

    private val tempAccessSettingsAdapter: JsonAdapter<TempAccessSettings> =
        moshi.adapter(TempAccessSettings::class.java, emptySet(), "tempAccessSettings")

    private val trendingSettingsAdapter: JsonAdapter<TrendingSettings> =
        moshi.adapter(TrendingSettings::class.java, emptySet(), "trendingSettings")

    /**
     * Built from a parameterized List<AndroidSponsor> type so Moshi resolves the element adapter
     * for sponsors.
     */
    private val listOfAndroidSponsorAdapter:
        JsonAdapter<List<AndroidSponsor>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                AndroidSponsor::class.java), emptySet(), "androidSponsors")

    @Volatile
    private var constructorRef: Constructor<Config>? = null

    /**
     * Capacity 28 is the exact length of the result, GeneratedJsonAdapter(Config).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Config").append(')')
    }

    override fun fromJson(reader: JsonReader): Config {
        // Starts with every bit set; each defaulted property clears the bit at its constructor
        // position when its key is read, so a bit still set tells the synthetic constructor to use
        // that default.
        var mask0 = -1
        // All locals start null so fromJson can tell a key that never appeared from one that did;
        // a repeated key simply overwrites the earlier value.
        var ratingsDialogText: String? = null
        var ratingsSessionOffset: String? = null
        var ratingsReminderDays: String? = null
        var androidDeviceSettings: AndroidDeviceSettings? = null
        var fireDeviceSettings: FireDeviceSettings? = null
        var tempAccessSettings: TempAccessSettings? = null
        var trendingSettings: TrendingSettings? = null
        var androidSponsors: List<AndroidSponsor>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key, so
                    // unknown keys are ignored instead of failing.
                    reader.skipValue()
                }
                // ratings_dialog_text accepts an explicit null and may also be absent; either way
                // the property ends up null.
                0 -> ratingsDialogText = nullableStringAdapter.fromJson(reader)
                // Required strings reject an explicit JSON null here with unexpectedNull, while an
                // absent key is reported later as missingProperty.
                1 -> ratingsSessionOffset = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratingsSessionOffset",
                        "ratings_session_offset", reader)
                2 -> ratingsReminderDays = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratingsReminderDays",
                        "ratings_reminder_days", reader)
                3 -> {
                    androidDeviceSettings = nullableAndroidDeviceSettingsAdapter.fromJson(reader)
                    // Bit 3 is the fourth constructor parameter; it is cleared even when the JSON
                    // value is null, which yields the same null the default would.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    fireDeviceSettings = nullableFireDeviceSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> tempAccessSettings = tempAccessSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tempAccessSettings",
                        "temp_access_settings", reader)
                6 -> trendingSettings = trendingSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trendingSettings",
                        "trending_settings", reader)
                7 -> {
                    // Unlike the device settings, an explicit null list is rejected, so
                    // androidSponsors is non-null whenever bit 7 is cleared.
                    androidSponsors = listOfAndroidSponsorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidSponsors",
                            "android_sponsors", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 3, 4 and 7 from -1 gives 0xFFFFFF67, so this branch runs only when all
        // three defaulted keys appeared, which is also why the androidSponsors cast below holds;
        // JSON with only android_sponsors among them leaves 0xFFFFFF7F and takes the reflective
        // path.
        if (mask0 == 0xffffff67.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            return Config(
                ratingsDialogText,
                ratingsSessionOffset ?: throw Util.missingProperty("ratingsSessionOffset",
                    "ratings_session_offset", reader),
                ratingsReminderDays ?: throw Util.missingProperty("ratingsReminderDays", "ratings_reminder_days", reader),
                androidDeviceSettings,
                fireDeviceSettings,
                tempAccessSettings ?: throw Util.missingProperty("tempAccessSettings",
                    "temp_access_settings", reader),
                trendingSettings ?: throw Util.missingProperty("trendingSettings",
                    "trending_settings", reader),
                androidSponsors as List<AndroidSponsor>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Config> = this.constructorRef ?: Config::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                AndroidDeviceSettings::class.java,
                FireDeviceSettings::class.java,
                TempAccessSettings::class.java,
                TrendingSettings::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask follows the eight properties and the marker stays null; each parameter
            // whose mask bit is still set is replaced by its default, null for the device settings
            // and an empty list for sponsors.
            return localConstructor.newInstance(
                ratingsDialogText,
                ratingsSessionOffset ?: throw Util.missingProperty("ratingsSessionOffset",
                    "ratings_session_offset", reader),
                ratingsReminderDays ?: throw Util.missingProperty("ratingsReminderDays",
                    "ratings_reminder_days", reader),
                androidDeviceSettings,
                fireDeviceSettings,
                tempAccessSettings ?: throw Util.missingProperty("tempAccessSettings",
                    "temp_access_settings", reader),
                trendingSettings ?: throw Util.missingProperty("trendingSettings",
                    "trending_settings", reader),
                androidSponsors,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Config?) {
        // A non-null adapter cannot write a whole null Config, so null handling must come from a
        // nullSafe() wrapper around it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair actually appears
        // in the output is left to the writer's serializeNulls setting.
        writer.name("ratings_dialog_text")
        nullableStringAdapter.toJson(writer, value.ratingsDialogText)

        writer.name("ratings_session_offset")
        stringAdapter.toJson(writer, value.ratingsSessionOffset)

        writer.name("ratings_reminder_days")
        stringAdapter.toJson(writer, value.ratingsReminderDays)

        writer.name("android_device_settings")
        nullableAndroidDeviceSettingsAdapter.toJson(writer, value.androidDeviceSettings)

        writer.name("fire_device_settings")
        nullableFireDeviceSettingsAdapter.toJson(writer, value.fireDeviceSettings)

        writer.name("temp_access_settings")
        tempAccessSettingsAdapter.toJson(writer, value.tempAccessSettings)

        writer.name("trending_settings")
        trendingSettingsAdapter.toJson(writer, value.trendingSettings)

        writer.name("android_sponsors")
        listOfAndroidSponsorAdapter.toJson(writer, value.androidSponsors)

        writer.endObject()
    }
}
