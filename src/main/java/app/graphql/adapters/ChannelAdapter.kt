/*
 * Converts one entry of the config query's MsoList between JSON and GetConfigQuery.MsoList, 29
 * keys in all. fromJson collects each key into its own nullable local while walking the object. It
 * then builds the value once the keys run out. toJson writes every key back in responseNames
 * order. Neither method opens or closes the JSON object, so the caller must have entered it before
 * fromJson and must wrap toJson's output in an object.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelAdapter : Adapter<GetConfigQuery.MsoList> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfigQuery.MsoList {
        // Every local starts as null, so the final constructor call can tell which keys arrived.
        // Ten of them are required: adobeId, displayName, comingSoon, visible, placeholder,
        // ignoreAuthz, titleline, useChannelResourceIds, useMrss and featuredMso. Each of these
        // ends in !! there, so an object lacking one fails with a NullPointerException.
        var adobeId: String? = null
        var displayName: String? = null
        var comingSoon: Boolean? = null
        var visible: Boolean? = null
        var placeholder: Boolean? = null
        // placeholderText is the first of the 19 optional keys. For these, a JSON null and an
        // absent key both leave the local null, and the constructor receives that null unchanged.
        var placeholderText: String? = null
        var logoIpad: String? = null
        var logoIpadAlt: String? = null
        var logoWeb: String? = null
        var logoWebAlt: String? = null
        var ignoreAuthz: Boolean? = null
        var titleline: Boolean? = null
        var useChannelResourceIds: Boolean? = null
        var useMrss: Boolean? = null
        var msoLink: String? = null
        var msoLinkWeb: String? = null
        var deniedNetworks: String? = null
        var authzOverrideText: String? = null
        var featuredMso: Boolean? = null
        var logoFeaturedMso: String? = null
        var logoSubscriptionMso: String? = null
        var msoLinkSubscription: String? = null
        var msoImmediateSubscription: String? = null
        var msoSubscriptionCta: String? = null
        var logoSubscriptionLightMso: String? = null
        var logoTvOs: String? = null
        var logoTvOsAlt: String? = null
        var logoDarkMode: String? = null
        var msoHash: String? = null
        // The loop ends only through the else branch, which is any result from selectName outside 0..28.
        while (true) {
            // Keys are matched by name, not position. For example,
            // {"displayName":"A","adobeId":"B"} gives index 1, then 0, then a non-matching result
            // that ends the read. A key repeated in the input overwrites the earlier value.
            when (reader.selectName(responseNames)) {
                // StringAdapter and BooleanAdapter are the non-nullable adapters, so a JSON null
                // under a required key is rejected here rather than stored as null.
                0 -> adobeId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> comingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> placeholder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter turns a JSON null into a Kotlin null, which matches the
                // nullable constructor parameter this local feeds.
                5 -> placeholderText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> logoIpad = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> logoIpadAlt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> logoWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> logoWebAlt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> ignoreAuthz = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> titleline = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> useChannelResourceIds = BooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> useMrss = BooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> msoLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> msoLinkWeb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> deniedNetworks = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> authzOverrideText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> featuredMso = BooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> logoFeaturedMso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> logoSubscriptionMso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> msoLinkSubscription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> msoImmediateSubscription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> msoSubscriptionCta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                24 -> logoSubscriptionLightMso = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                25 -> logoTvOs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                26 -> logoTvOsAlt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                27 -> logoDarkMode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Index 28 pairs with the last entry of responseNames. Adding a key means
                // extending both the list and this when in the same position, or later branches
                // would store values into the wrong locals.
                28 -> msoHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetConfigQuery.MsoList(adobeId = adobeId!!,displayName = displayName!!,comingSoon = comingSoon!!,visible = visible!!,placeholder = placeholder!!,placeholderText = placeholderText,logoIpad = logoIpad,logoIpadAlt = logoIpadAlt,logoWeb = logoWeb,logoWebAlt = logoWebAlt,ignoreAuthz = ignoreAuthz!!,titleline = titleline!!,useChannelResourceIds = useChannelResourceIds!!,useMrss = useMrss!!,msoLink = msoLink,msoLinkWeb = msoLinkWeb,deniedNetworks = deniedNetworks,authzOverrideText = authzOverrideText,featuredMso = featuredMso!!,logoFeaturedMso = logoFeaturedMso,logoSubscriptionMso = logoSubscriptionMso,msoLinkSubscription = msoLinkSubscription,msoImmediateSubscription = msoImmediateSubscription,msoSubscriptionCta = msoSubscriptionCta,logoSubscriptionLightMso = logoSubscriptionLightMso,logoTvOs = logoTvOs,logoTvOsAlt = logoTvOsAlt,logoDarkMode = logoDarkMode,msoHash = msoHash)
            }
        }
    }

    /**
     * All 29 names are written unconditionally, in the same order as responseNames. Because of
     * this, the output always carries the full set of keys that fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConfigQuery.MsoList) {
        writer.name("adobeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.adobeId)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("comingSoon")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.comingSoon)
        writer.name("visible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
        writer.name("placeholder")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        writer.name("placeholderText")
        // Null optional values are written as explicit JSON nulls, not skipped. A key that was
        // absent on input therefore comes back as "key": null, which fromJson reads as the same
        // null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholderText)
        writer.name("logoIpad")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoIpad)
        writer.name("logoIpadAlt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoIpadAlt)
        writer.name("logoWeb")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoWeb)
        writer.name("logoWebAlt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoWebAlt)
        writer.name("ignoreAuthz")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoreAuthz)
        writer.name("titleline")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.titleline)
        writer.name("useChannelResourceIds")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.useChannelResourceIds)
        writer.name("useMrss")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.useMrss)
        writer.name("msoLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msoLink)
        writer.name("msoLinkWeb")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msoLinkWeb)
        writer.name("deniedNetworks")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deniedNetworks)
        writer.name("authzOverrideText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authzOverrideText)
        writer.name("featuredMso")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.featuredMso)
        writer.name("logoFeaturedMso")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoFeaturedMso)
        writer.name("logoSubscriptionMso")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoSubscriptionMso)
        writer.name("msoLinkSubscription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msoLinkSubscription)
        writer.name("msoImmediateSubscription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msoImmediateSubscription)
        writer.name("msoSubscriptionCta")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msoSubscriptionCta)
        writer.name("logoSubscriptionLightMso")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoSubscriptionLightMso)
        writer.name("logoTvOs")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoTvOs)
        writer.name("logoTvOsAlt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoTvOsAlt)
        writer.name("logoDarkMode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoDarkMode)
        writer.name("msoHash")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msoHash)
    }

    /**
     * Each string's position is the branch number in fromJson. Reordering the list without
     * renumbering the when branches would send values into the wrong fields.
     */
    private val responseNames = listOf("adobeId", "displayName", "comingSoon", "visible", "placeholder", "placeholderText", "logoIpad", "logoIpadAlt", "logoWeb", "logoWebAlt", "ignoreAuthz", "titleline", "useChannelResourceIds", "useMrss", "msoLink", "msoLinkWeb", "deniedNetworks", "authzOverrideText", "featuredMso", "logoFeaturedMso", "logoSubscriptionMso", "msoLinkSubscription", "msoImmediateSubscription", "msoSubscriptionCta", "logoSubscriptionLightMso", "logoTvOs", "logoTvOsAlt", "logoDarkMode", "msoHash")
}
