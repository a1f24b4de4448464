/*
 * Moshi adapter that maps VOD item type strings to ItemType and back.
 */
package com.belvavo.android.core_data.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class VodBundleTypeConverter {
    @FromJson
    fun fromJson(string: String): ItemType {
        // Lowercasing makes matching case-insensitive, so "SHOW" and "Show" both give SHOW, and
        // Locale.US keeps this independent of the device language.
        val lcString = string.lowercase(Locale.US)
        return when (lcString) {
            "playlist_bundle" -> ItemType.PLAYLIST_BUNDLE
            "show" -> ItemType.SHOW
            "show_bundle" -> ItemType.SHOW_BUNDLE
            "basic" -> ItemType.BASIC
            "event" -> ItemType.EVENT
            "event_bundle" -> ItemType.EVENT_BUNDLE
            "playlist" -> ItemType.PLAYLIST
            else -> ItemType.BASIC // invalid value, default to basic
        }
    }

    @ToJson fun toJson(vodBundleType: ItemType): String {
        // Writes the lowercased enum name, so SHOW_BUNDLE becomes "show_bundle".
        return vodBundleType.name.lowercase(Locale.US)
    }
}
