package com.belvavo.android.videoplayer.common

import android.net.Uri

fun buildDaiUrl(
    showAds: Boolean,
    daiProperties: Map<String, String?>,
    url: String,
    deviceId: String,
    caId: String,
    sessionId: String,
): String =
    Uri.parse(url).buildUpon().apply {
        // With showAds false only the session id is added; any query already in url is kept.
        if (showAds) {
            if (daiProperties.isEmpty()) {
                // No properties given: add device id and caid directly.
                appendQueryParameter("ads.deviceid", deviceId)
                appendQueryParameter("ads.caid", caId)
            } else {
                // Add every non-empty property; empty device id and caid entries get the given values.
                daiProperties.forEach { entry ->
                    if (!entry.value.isNullOrEmpty()) {
                        appendQueryParameter(entry.key, entry.value)
                    } else if (entry.key == "ads.deviceid") {
                        appendQueryParameter("ads.deviceid", deviceId)
                    } else if (entry.key == "ads.caid") {
                        appendQueryParameter("ads.caid", caId)
                    }
                }
            }
        }
        // Added in every case, after any ad parameters.
        appendQueryParameter("ads.p12sid", sessionId)
    }.build().toString()
