/*
 * Copies an Mso config entry field by field into a Pac12Provider.
 */
package com.belvavo.android.core.extensions

import com.belvavo.android.core_data.db.provider.Pac12Provider
import com.belvavo.android.core_data.network.models.config.Mso

/**
 * Arguments are positional, so their order must match the Pac12Provider constructor. Swapping two
 * fields of the same type would still compile but would exchange their values.
 */
fun Mso.toPac12Provider() =
    Pac12Provider(
        adobeId, displayName, comingSoon, visible, placeholder,
        placeholderText, logoIpad, logoIpadAlt, logoWeb, logoWebAlt,
        logoDarkMode, ignoreAuthz, titleline, useChannelResourceIds, useMrss, msoLinkWeb,
        msoLinkIos, msoLinkAndroid, deniedNetworks, authzOverrideText, featuredMso,
        logoFeaturedMso, logoSubscriptionMso, msoLinkSubscription, msoImmediateSubscription,
        msoSubscriptionCta,
    )
