/*
 * Reads the ad tag URI of the player's current media item, or null.
 */
package com.mux.stats.sdk.media3_ima

import androidx.media3.common.Player

internal fun Player.getMediaUri(): String? = currentMediaItem?.localConfiguration?.adsConfiguration?.adTagUri?.toString()
