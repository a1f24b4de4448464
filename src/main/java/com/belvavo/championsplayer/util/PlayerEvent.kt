/*
 * Closed set of playback events that a collector can match exhaustively with when; the error cases
 * carry the underlying exception.
 */
package com.belvavo.championsplayer.util

import java.io.IOException

sealed class PlayerEvent {
    data class SourceException(val ioException: IOException): PlayerEvent()
    data class UnexpectedException(val runtimeException: RuntimeException): PlayerEvent()
    data class RemoteException(val runtimeException: RuntimeException): PlayerEvent()
    data class RendererException(val exception: Exception): PlayerEvent()
    /**
     * Stateless events are singleton objects, so they can be compared by identity.
     */
    object Buffering: PlayerEvent()
    object Idle: PlayerEvent()
    object Ready: PlayerEvent()
    object Paused: PlayerEvent()
    object Ended: PlayerEvent()
    // Streaming refused for the viewer's region.
    object RegionUnavailable: PlayerEvent()
}
