/*
 * Nullable snapshot of the video format, bitrate, frame rate and decoder buffer counts, where null
 * means no value was available.
 */
package com.belvavo.championsplayer.util

data class ChampionsVideoDebugInfo(
    val sampleMimeType: String?,
    val width: Int?,
    val height: Int?,
    val bitrate: Int?,
    val fps: Float?,
    val renderedOutputBufferCount: Int?,
    val droppedBufferCount: Int?,
    val maxConsecutiveDroppedBufferCount: Int?
)
