/*
 * Nullable snapshot of the audio format and decoder buffer counts, where null means the player had
 * no value.
 */
package com.belvavo.championsplayer.util

data class ChampionsAudioDebugInfo(
    val sampleMimeType: String?,
    val sampleRate: Int?,
    val channelCount: Int?,
    val renderedOutputBufferCount: Int?,
    val droppedBufferCount: Int?,
    val maxConsecutiveDroppedBufferCount: Int?
)
