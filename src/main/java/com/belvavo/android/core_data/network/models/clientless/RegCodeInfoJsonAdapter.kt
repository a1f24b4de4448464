/*
 * Converts RegCodeInfo to and from JSON with Moshi. fromJson walks the object once, matches each
 * key against the options table and stores its value in a local. It builds RegCodeInfo only after
 * the closing brace, so a missing required field is reported after the whole object has been read.
 * Four fields, appId, appVersion, deviceUser and registrationURL, accept null or absence, and the
 * other seven fail on either. toJson writes all eleven keys in a fixed order through the same two
 * string adapters.
 */
package com.belvavo.android.core_data.network.models.clientless

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegCodeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegCodeInfo>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and each
     * branch in fromJson is keyed by that position, so inserting a key shifts every later branch;
     * for example "deviceType" is index 5 and "registrationURL" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "appVersion",
        "authorizationType", "deviceId", "deviceInfo", "deviceType", "deviceUser",
        "normalizedDeviceType", "originalUserAgent", "registrationURL", "userAgent")
    /**
     * Used for the four optional fields, where a JSON null yields Kotlin null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appId")
    /**
     * Shared by all seven required string fields, not only authorizationType; fromJson checks its
     * result for null and rejects an explicit JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "authorizationType")

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegCodeInfo" + ")"

    @Suppress("DEPRECATION")
	override fun fromJson(reader: JsonReader): RegCodeInfo {
        reader.beginObject()
        // Locals start as null, so after the loop null means the key never appeared; a key that
        // appears twice keeps its last value.
        var appId: String? = null
        var appVersion: String? = null
        var authorizationType: String? = null
        var deviceId: String? = null
        var deviceInfo: String? = null
        var deviceType: String? = null
        var deviceUser: String? = null
        var normalizedDeviceType: String? = null
        var originalUserAgent: String? = null
        var registrationUrl: String? = null
        var userAgent: String? = null
        while (reader.hasNext()) {
            // Yields -1 for a key that is not in options and leaves that name unconsumed.
            when (reader.selectName(options)) {
                0 -> appId = nullableStringAdapter.fromJson(reader)
                1 -> appVersion = nullableStringAdapter.fromJson(reader)
                2 -> {
                    authorizationType = stringAdapter.fromJson(reader)
                    // Catches an explicit JSON null on a required field, which is separate from
                    // the missing-key error thrown after the loop.
                    if (authorizationType == null) {
                        throw Util.unexpectedNull("authorizationType", "authorizationType", reader)
                    }
                }
                3 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    }
                }
                4 -> {
                    deviceInfo = stringAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                5 -> {
                    deviceType = stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    }
                }
                6 -> deviceUser = nullableStringAdapter.fromJson(reader)
                7 -> {
                    normalizedDeviceType = stringAdapter.fromJson(reader)
                    if (normalizedDeviceType == null) {
                        throw Util.unexpectedNull("normalizedDeviceType",
                                "normalizedDeviceType", reader)
                    }
                }
                8 -> {
                    originalUserAgent = stringAdapter.fromJson(reader)
                    if (originalUserAgent == null) {
                        throw Util.unexpectedNull("originalUserAgent", "originalUserAgent", reader)
                    }
                }
                // The JSON key is registrationURL but the local is registrationUrl; the
                // constructor call maps it back to the registrationURL property.
                9 -> registrationUrl = nullableStringAdapter.fromJson(reader)
                10 -> {
                    userAgent = stringAdapter.fromJson(reader)
                    if (userAgent == null) {
                        throw Util.unexpectedNull("userAgent", "userAgent", reader)
                    }
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, nested objects or arrays included, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object when control
        // returns to the caller.
        reader.endObject()
        // Any required local that is still null here was absent from the input, so missingProperty
        // throws; for example, an object lacking userAgent fails only at this point, after all its
        // other keys were read.
        return RegCodeInfo(
            appId = appId,
            appVersion = appVersion,
            authorizationType = authorizationType ?: throw Util.missingProperty(
                "authorizationType", "authorizationType", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId",
                    reader),
            deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo",
                    reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType",
                    reader),
            deviceUser = deviceUser,
            normalizedDeviceType = normalizedDeviceType ?: throw Util.missingProperty(
                "normalizedDeviceType", "normalizedDeviceType", reader),
            originalUserAgent = originalUserAgent ?: throw Util.missingProperty(
                "originalUserAgent", "originalUserAgent", reader),
            registrationURL = registrationUrl,
            userAgent = userAgent ?: throw Util.missingProperty("userAgent", "userAgent",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: RegCodeInfo?) {
        // Refuses to write a null value; callers that need null support must use the nullSafe
        // wrapper named in the message.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including optional ones holding null; whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.name("appId")
        nullableStringAdapter.toJson(writer, info.appId)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, info.appVersion)
        writer.name("authorizationType")
        stringAdapter.toJson(writer, info.authorizationType)
        writer.name("deviceId")
        stringAdapter.toJson(writer, info.deviceId)
        writer.name("deviceInfo")
        stringAdapter.toJson(writer, info.deviceInfo)
        writer.name("deviceType")
        stringAdapter.toJson(writer, info.deviceType)
        writer.name("deviceUser")
        nullableStringAdapter.toJson(writer, info.deviceUser)
        writer.name("normalizedDeviceType")
        stringAdapter.toJson(writer, info.normalizedDeviceType)
        writer.name("originalUserAgent")
        stringAdapter.toJson(writer, info.originalUserAgent)
        writer.name("registrationURL")
        nullableStringAdapter.toJson(writer, info.registrationURL)
        writer.name("userAgent")
        stringAdapter.toJson(writer, info.userAgent)
        writer.endObject()
    }
}
