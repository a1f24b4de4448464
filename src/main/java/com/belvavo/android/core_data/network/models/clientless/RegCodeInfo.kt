/*
 * Describes a registration code as eleven JSON string properties, each bound by @Json to a key
 * with the same name. Only appId, appVersion, deviceUser and registrationURL may be null or
 * absent. The other seven must be present as strings for the generated adapter to build the
 * object.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegCodeInfo (

        @Json(name = "appId")
        val appId: String?,
        @Json(name = "appVersion")
        val appVersion: String?,
        @Json(name = "authorizationType")
        val authorizationType: String,
        @Json(name = "deviceId")
        val deviceId: String,
        @Json(name = "deviceInfo")
        val deviceInfo: String,
        @Json(name = "deviceType")
        val deviceType: String,
        @Json(name = "deviceUser")
        val deviceUser: String?,
        @Json(name = "normalizedDeviceType")
        val normalizedDeviceType: String,
        @Json(name = "originalUserAgent")
        val originalUserAgent: String,
        @Json(name = "registrationURL")
        val registrationURL: String?,
        @Json(name = "userAgent")
        val userAgent: String
)
