/*
 * Converts between JSON objects with snake_case keys and Mso values, following the Moshi
 * JsonAdapter contract. Reading walks the object once and matches each key against a fixed option
 * table by index. Each value is parked in a local nullable variable, and Mso is built only after
 * the object closes. As a result, a missing required field is reported at the end, while an
 * explicit null in a required field fails at once. Writing emits every field under the same keys
 * in the same order, so toJson output reads back through fromJson. Three child adapters are taken
 * from the Moshi instance at construction, do the per-value conversion and are reused across
 * calls.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MsoJsonAdapter(moshi: Moshi) : JsonAdapter<Mso>() {
    /**
     * The index order here matters because selectName returns the position of the matched key, and
     * fromJson's when branches 0 to 25 assume exactly this order. Inserting or reordering a key
     * means renumbering every later branch. For example, "use_mrss" sits at index 14 and lands in
     * useMrss.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adobe_id",
        "display_name",
        "coming_soon",
        "visible",
        "placeholder",
        "placeholder_text",
        "logo_ipad",
        "logo_ipad_alt",
        "logo_web",
        "logo_web_alt",
        "logo_dark_mode",
        "ignore_authz",
        "titleline",
        "use_channel_resource_ids",
        "use_mrss",
        "mso_link_web",
        "mso_link_ios",
        "mso_link_android",
        "denied_networks",
        "authz_override_text",
        "featured_mso",
        "logo_featured_mso",
        "logo_subscription_mso",
        "mso_link_subscription",
        "mso_immediate_subscription",
        "mso_subscription_cta",
    )

    /**
     * Shared by both required string fields, adobe_id and display_name, whatever name is passed
     * here. It is the same String lookup as nullableStringAdapter, so required versus optional is
     * decided only by whether the read branch throws on null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adobeId"
    )
    /**
     * Looked up for the primitive boolean type and reused for all ten required flags, from
     * coming_soon through featured_mso.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "comingSoon"
    )
    /**
     * Serves all sixteen optional string fields, where a JSON null and an absent key both leave
     * the Mso property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "placeholderText"
    )

    /**
     * Throws rather than writing JSON null when given no value, so callers that need null support
     * must wrap this adapter with nullSafe. Each optional string is handed to the writer even when
     * it is null.
     */
    override fun toJson(writer: JsonWriter, value_: Mso?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, so output from here reads back
        // through fromJson.
        writer.beginObject()
        writer.name("adobe_id")
        stringAdapter.toJson(writer, value_.adobeId)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("coming_soon")
        booleanAdapter.toJson(writer, value_.comingSoon)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("placeholder")
        booleanAdapter.toJson(writer, value_.placeholder)
        writer.name("placeholder_text")
        nullableStringAdapter.toJson(writer, value_.placeholderText)
        writer.name("logo_ipad")
        nullableStringAdapter.toJson(writer, value_.logoIpad)
        writer.name("logo_ipad_alt")
        nullableStringAdapter.toJson(writer, value_.logoIpadAlt)
        writer.name("logo_web")
        nullableStringAdapter.toJson(writer, value_.logoWeb)
        writer.name("logo_web_alt")
        nullableStringAdapter.toJson(writer, value_.logoWebAlt)
        writer.name("logo_dark_mode")
        nullableStringAdapter.toJson(writer, value_.logoDarkMode)
        writer.name("ignore_authz")
        booleanAdapter.toJson(writer, value_.ignoreAuthz)
        writer.name("titleline")
        booleanAdapter.toJson(writer, value_.titleline)
        writer.name("use_channel_resource_ids")
        booleanAdapter.toJson(writer, value_.useChannelResourceIds)
        writer.name("use_mrss")
        booleanAdapter.toJson(writer, value_.useMrss)
        writer.name("mso_link_web")
        nullableStringAdapter.toJson(writer, value_.msoLinkWeb)
        writer.name("mso_link_ios")
        nullableStringAdapter.toJson(writer, value_.msoLinkIos)
        writer.name("mso_link_android")
        nullableStringAdapter.toJson(writer, value_.msoLinkAndroid)
        writer.name("denied_networks")
        nullableStringAdapter.toJson(writer, value_.deniedNetworks)
        writer.name("authz_override_text")
        nullableStringAdapter.toJson(writer, value_.authzOverrideText)
        writer.name("featured_mso")
        booleanAdapter.toJson(writer, value_.featuredMso)
        writer.name("logo_featured_mso")
        nullableStringAdapter.toJson(writer, value_.logoFeaturedMso)
        writer.name("logo_subscription_mso")
        nullableStringAdapter.toJson(writer, value_.logoSubscriptionMso)
        writer.name("mso_link_subscription")
        nullableStringAdapter.toJson(writer, value_.msoLinkSubscription)
        writer.name("mso_immediate_subscription")
        nullableStringAdapter.toJson(writer, value_.msoImmediateSubscription)
        writer.name("mso_subscription_cta")
        nullableStringAdapter.toJson(writer, value_.msoSubscriptionCta)
        writer.endObject()
    }

    /**
     * Capacity 25 is the exact length of the result: "GeneratedJsonAdapter(" (21) plus "Mso" (3)
     * plus ")" (1).
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Mso").append(')')
    }

    /**
     * Fills one local per field as keys arrive, in any order. A repeated key simply overwrites the
     * earlier value, since each branch assigns without checking. Presence is not checked until
     * after endObject.
     */
    override fun fromJson(reader: JsonReader): Mso {
        // All locals start null so that null can mean "never seen". For required fields, this is
        // why a JSON null must be rejected inside the loop; otherwise it could not be told apart
        // from an absent key.
        var adobeId: String? = null
        var displayName: String? = null
        var comingSoon: Boolean? = null
        var visible: Boolean? = null
        var placeholder: Boolean? = null
        var placeholderText: String? = null
        var logoIpad: String? = null
        var logoIpadAlt: String? = null
        var logoWeb: String? = null
        var logoWebAlt: String? = null
        var logoDarkMode: String? = null
        var ignoreAuthz: Boolean? = null
        var titleline: Boolean? = null
        var useChannelResourceIds: Boolean? = null
        var useMrss: Boolean? = null
        var msoLinkWeb: String? = null
        var msoLinkIos: String? = null
        var msoLinkAndroid: String? = null
        var deniedNetworks: String? = null
        var authzOverrideText: String? = null
        var featuredMso: Boolean? = null
        var logoFeaturedMso: String? = null
        var logoSubscriptionMso: String? = null
        var msoLinkSubscription: String? = null
        var msoImmediateSubscription: String? = null
        var msoSubscriptionCta: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull builds the exception from the Kotlin name, the JSON key and
                    // the reader position. It is thrown immediately rather than waiting for the
                    // missing-property check after the loop.
                    adobeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "adobeId", "adobe_id", reader
                    )
                }

                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "displayName", "display_name", reader
                    )
                }

                2 -> {
                    comingSoon = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "comingSoon",
                        "coming_soon", reader
                    )
                }

                3 -> {
                    visible = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("visible", "visible", reader)
                }

                4 -> {
                    placeholder = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "placeholder",
                        "placeholder", reader
                    )
                }

                // Optional strings accept JSON null without complaint, so "placeholder_text": null
                // and no placeholder_text key both give null.
                5 -> placeholderText = nullableStringAdapter.fromJson(reader)
                6 -> logoIpad = nullableStringAdapter.fromJson(reader)
                7 -> logoIpadAlt = nullableStringAdapter.fromJson(reader)
                8 -> logoWeb = nullableStringAdapter.fromJson(reader)
                9 -> logoWebAlt = nullableStringAdapter.fromJson(reader)
                10 -> logoDarkMode = nullableStringAdapter.fromJson(reader)
                11 -> {
                    ignoreAuthz = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "ignoreAuthz",
                        "ignore_authz", reader
                    )
                }

                12 -> {
                    titleline = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("titleline", "titleline", reader)
                }

                13 -> {
                    useChannelResourceIds = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "useChannelResourceIds", "use_channel_resource_ids", reader
                    )
                }

                14 -> {
                    useMrss = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("useMrss", "use_mrss", reader)
                }

                15 -> msoLinkWeb = nullableStringAdapter.fromJson(reader)
                16 -> msoLinkIos = nullableStringAdapter.fromJson(reader)
                17 -> msoLinkAndroid = nullableStringAdapter.fromJson(reader)
                18 -> deniedNetworks = nullableStringAdapter.fromJson(reader)
                19 -> authzOverrideText = nullableStringAdapter.fromJson(reader)
                20 -> {
                    featuredMso = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "featuredMso",
                        "featured_mso", reader
                    )
                }

                21 -> logoFeaturedMso = nullableStringAdapter.fromJson(reader)
                22 -> logoSubscriptionMso = nullableStringAdapter.fromJson(reader)
                23 -> msoLinkSubscription = nullableStringAdapter.fromJson(reader)
                24 -> msoImmediateSubscription = nullableStringAdapter.fromJson(reader)
                25 -> msoSubscriptionCta = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options and leaves that name
                    // unread. The name therefore has to be skipped before skipValue can discard
                    // the value, which may be a whole nested object or array. Unknown keys are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object, which matters
        // when Mso is read as one element of a list.
        reader.endObject()
        // Named arguments are evaluated top to bottom, so when several required keys are absent,
        // the first one listed is the one reported. For {"adobe_id":"a"}, the exception names
        // displayName and display_name.
        return Mso(
            adobeId = adobeId ?: throw missingProperty("adobeId", "adobe_id", reader),
            displayName = displayName ?: throw missingProperty(
                "displayName", "display_name",
                reader
            ),
            comingSoon = comingSoon ?: throw missingProperty("comingSoon", "coming_soon", reader),
            visible = visible ?: throw missingProperty("visible", "visible", reader),
            placeholder = placeholder ?: throw missingProperty("placeholder", "placeholder", reader),
            placeholderText = placeholderText,
            logoIpad = logoIpad,
            logoIpadAlt = logoIpadAlt,
            logoWeb = logoWeb,
            logoWebAlt = logoWebAlt,
            logoDarkMode = logoDarkMode,
            ignoreAuthz = ignoreAuthz ?: throw missingProperty("ignoreAuthz", "ignore_authz", reader),
            titleline = titleline ?: throw missingProperty("titleline", "titleline", reader),
            useChannelResourceIds = useChannelResourceIds ?: throw missingProperty(
                "useChannelResourceIds", "use_channel_resource_ids",
                reader
            ),
            useMrss = useMrss ?: throw missingProperty("useMrss", "use_mrss", reader),
            msoLinkWeb = msoLinkWeb,
            msoLinkIos = msoLinkIos,
            msoLinkAndroid = msoLinkAndroid,
            deniedNetworks = deniedNetworks,
            authzOverrideText = authzOverrideText,
            featuredMso = featuredMso ?: throw missingProperty("featuredMso", "featured_mso",
                reader),
            logoFeaturedMso = logoFeaturedMso,
            logoSubscriptionMso = logoSubscriptionMso,
            msoLinkSubscription = msoLinkSubscription,
            msoImmediateSubscription = msoImmediateSubscription,
            msoSubscriptionCta = msoSubscriptionCta,
        )
    }
}
