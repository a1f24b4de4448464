/*
 * Maps a network's type string to a StreamType and gathers the DAI key-value properties meant for
 * the current device class.
 */
package com.belvavo.android.core.extensions

import android.content.Context
import com.belvavo.android.core_data.db.network.DaiProperties
import com.belvavo.android.core_data.db.network.Network

fun Network.getNetworkType(): StreamType {
    return when (typeString) {
        "external" -> StreamType.EXTERNAL
        "linear" -> StreamType.LINEAR
        "school" -> StreamType.SCHOOL
        "adhoc" -> StreamType.ADHOC
        else -> StreamType.UNKNOWN
    }
}

@Suppress("LocalVariableName")
fun Network.buildDaiPropertyMap(context: Context): Map<String, String> {
    val dai_properties = mutableMapOf<String, String>()

    daiProperties?.let { properties_dai ->
        val app = context.run {
            // Checked in order, so an expanded layout maps to FIRE before the medium-layout test
            // is made; anything else is PHONE.
            when {
                isExpandedLayout() -> DaiProperties.FIRE
                isMediumLayout() -> DaiProperties.TABLET
                else -> DaiProperties.PHONE
            }
        }
        val daiProperties = properties_dai.filter { properties ->
            properties.app == app
        }
        // Every matching entry is merged into one map, so a later entry overwrites an earlier
        // entry's key; null values are skipped, and with no daiProperties the map is empty.
        for (properties in daiProperties) {
            properties.properties.forEach {
                it.value?.let { v -> dai_properties[it.key] = v }
            }
        }
    }
    return dai_properties
}
