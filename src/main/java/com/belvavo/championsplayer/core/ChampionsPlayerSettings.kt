/*
 * Immutable player configuration; applicationName becomes part of the user agent for media
 * requests.
 */
package com.belvavo.championsplayer.core

data class ChampionsPlayerSettings(
    val allowChunklessPreparation: Boolean = false,
    val applicationName: String = "SampleStreamAndroid",
    val platform: PlayerPlatform = PlayerPlatform.ANDROID
)
