/*
 * Maps one JSON object from a configuration payload onto an immutable Kotlin value using Moshi,
 * carrying an identifier, a display name, visibility and behaviour flags, logo strings,
 * per-platform links and subscription fields. Snake_case keys are mapped to camelCase properties
 * through the Json annotations.
 */
package com.belvavo.android.core_data.network.models.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter treats the non-null properties without defaults as required, so a missing
 * or null value for any of them fails parsing with a JsonDataException. Nullable String fields
 * become null when absent. Properties without a Json name, such as visible, placeholder and
 * titleline, are read under their own names.
 */
@JsonClass(generateAdapter = true)
data class Mso(
    @Json(name = "adobe_id")
    val adobeId: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "coming_soon")
    val comingSoon: Boolean,
    val visible: Boolean,
    val placeholder: Boolean,
    @Json(name = "placeholder_text")
    val placeholderText: String?,
    @Json(name = "logo_ipad")
    val logoIpad: String?,
    @Json(name = "logo_ipad_alt")
    val logoIpadAlt: String?,
    @Json(name = "logo_web")
    val logoWeb: String?,
    @Json(name = "logo_web_alt")
    val logoWebAlt: String?,
    @Json(name = "logo_dark_mode")
    val logoDarkMode: String?,
    @Json(name = "ignore_authz")
    val ignoreAuthz: Boolean,
    val titleline: Boolean,
    @Json(name = "use_channel_resource_ids")
    val useChannelResourceIds: Boolean,
    @Json(name = "use_mrss")
    val useMrss: Boolean,
    @Json(name = "mso_link_web")
    val msoLinkWeb: String?,
    @Json(name = "mso_link_ios")
    val msoLinkIos: String?,
    @Json(name = "mso_link_android")
    val msoLinkAndroid: String?,
    @Json(name = "denied_networks")
    val deniedNetworks: String?,
    @Json(name = "authz_override_text")
    val authzOverrideText: String?,
    @Json(name = "featured_mso")
    val featuredMso: Boolean,
    @Json(name = "logo_featured_mso")
    val logoFeaturedMso: String?,
    @Json(name = "logo_subscription_mso")
    val logoSubscriptionMso: String?,
    @Json(name = "mso_link_subscription")
    val msoLinkSubscription: String?,
    @Json(name = "mso_immediate_subscription")
    val msoImmediateSubscription: String?,
    @Json(name = "mso_subscription_cta")
    val msoSubscriptionCta: String?
)
