/*
 * Builds a Google Ad Manager VAST ad request URI for a Vod, or returns null when the vod's
 * campaign is "no-ad" or PreferencesProvider.isEnabled is false. Query parameters are appended in
 * a fixed order, with the targeting pair and ad rule read from AppConfigStore's ad config and
 * cust_params built from the vod itself.
 */
package com.belvavo.android.videoplayer.common

import android.net.Uri
import com.belvavo.android.core.extensions.buildAdQueryString
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.util.PreferencesProvider
import com.belvavo.android.core_data.db.vod.Vod

object AdUrlBuilder {
    @JvmStatic
    fun buildAdUrl(vod: Vod): Uri? {
        // Both checks must pass, so callers have to handle a null result whenever ads are
        // suppressed.
        return if (vod.campaign != "no-ad" && PreferencesProvider.isEnabled) {
            Uri.Builder().apply {
                scheme("https")
                authority("pubads.g.doubleclick.net")
                appendPath("gampad")
                appendPath("ads")
                appendQueryParameter("sz", "640x480")
                // The parameter name as well as its value comes from config, so the key sent
                // changes with the stored ad config.
                appendQueryParameter(
                    AppConfigStore.getAdConfig().adTargetingKey,
                    AppConfigStore.getAdConfig().adTargetingValue
                )
                // An empty value still emits the key, giving "ciu_szs=" in the query.
                appendQueryParameter("ciu_szs", "")
                appendQueryParameter("cmsid", "YOUR_CMS_ID")
                appendQueryParameter("impl", "s")
                appendQueryParameter("gdfp_req", "1")
                // Bracketed placeholders are sent as literal text, percent-encoded by the builder
                // like any other value.
                appendQueryParameter("url", "[page_url]")
                appendQueryParameter(
                    "env",
                    "vp"
                )
                appendQueryParameter(
                    "output",
                    "xml_vast"
                )
                appendQueryParameter(
                    "unviewed_position_start",
                    "1"
                )
                // The whole vod-derived string becomes a single parameter value and is encoded
                // again as one unit.
                appendQueryParameter(
                    "cust_params",
                    vod.buildAdQueryString()
                )
                appendQueryParameter(
                    "correlator",
                    "[timestamp]"
                )
                appendQueryParameter("vpos", "preroll")
                appendQueryParameter("ad_rule", AppConfigStore.getAdConfig().adRule)
            }.build()
        } else null
    }
}
