/*
 * Builds point-in-time debug records from the player's current audio or video format and decoder
 * counters. Each function reads the ExoPlayer once and copies the fields into an immutable data
 * class, so later playback does not alter a returned record.
 */
package com.belvavo.championsplayer.util

import androidx.media3.exoplayer.ExoPlayer

/**
 * Each field is null when the player has no audio format or counters yet, e.g. before preparation
 * or with no audio track selected; call on the player's application thread.
 */
fun createAudioDebugInfo(simpleExoPlayer: ExoPlayer): ChampionsAudioDebugInfo {
    val audioFormat = simpleExoPlayer.audioFormat
    val audioDecoderCounters = simpleExoPlayer.audioDecoderCounters

    return ChampionsAudioDebugInfo(
        sampleMimeType = audioFormat?.sampleMimeType,
        sampleRate = audioFormat?.sampleRate,
        channelCount = audioFormat?.channelCount,
        renderedOutputBufferCount = audioDecoderCounters?.renderedOutputBufferCount,
        droppedBufferCount = audioDecoderCounters?.droppedBufferCount,
        maxConsecutiveDroppedBufferCount = audioDecoderCounters?.maxConsecutiveDroppedBufferCount
    )
}

/**
 * Width, height, bitrate and frameRate come straight from Format, which marks unknown values with
 * NO_VALUE instead of null, so a non-null field can still be unset.
 */
fun createVideoDebugInfo(simpleExoPlayer: ExoPlayer): ChampionsVideoDebugInfo {
    val videoFormat = simpleExoPlayer.videoFormat
    val videoDecoderCounters = simpleExoPlayer.videoDecoderCounters

    return ChampionsVideoDebugInfo(
        sampleMimeType = videoFormat?.sampleMimeType,
        width = videoFormat?.width,
        height = videoFormat?.height,
        bitrate = videoFormat?.bitrate,
        fps = videoFormat?.frameRate,
        renderedOutputBufferCount = videoDecoderCounters?.renderedOutputBufferCount,
        droppedBufferCount = videoDecoderCounters?.droppedBufferCount,
        maxConsecutiveDroppedBufferCount = videoDecoderCounters?.maxConsecutiveDroppedBufferCount
    )
}
