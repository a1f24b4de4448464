/*
 * Turns a ChampionsPlayer's listener callbacks into a cold Flow of PlayerEvent values. Each
 * collection starts a callbackFlow that registers a fresh ChannelListener on the player. Each
 * callback then sends one matching event into the flow's channel, and the listener is removed when
 * collection ends.
 */
package com.belvavo.championsplayer.util

import events.PlayerListener
import com.belvavo.championsplayer.core.ChampionsPlayer
import java.io.IOException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun ChampionsPlayer.asFlow(): Flow<PlayerEvent> {
    return playerEventsFlow(this)
}

@OptIn(ExperimentalCoroutinesApi::class)
fun playerEventsFlow(championsPlayer: ChampionsPlayer): Flow<PlayerEvent> = callbackFlow {
    val listener = ChannelListener(this)
    championsPlayer.setEventListener(listener)
    // awaitClose keeps the producer open until the collector cancels, and callbackFlow throws
    // IllegalStateException without it; the cleanup detaches the listener so the player stops
    // calling into a closed channel.
    awaitClose { championsPlayer.removeEventListener() }
}

/**
 * trySend never suspends, so each callback returns at once; when the channel buffer is full or
 * already closed, the event is simply not delivered.
 */
private class ChannelListener(private val scope: ProducerScope<PlayerEvent>) : PlayerListener {

    override fun onUnexpectedException(runtimeException: RuntimeException) {
        scope.trySend(PlayerEvent.UnexpectedException(runtimeException)).isSuccess
    }

    override fun onRendererException(exception: Exception) {
        scope.trySend(PlayerEvent.RendererException(exception)).isSuccess
    }

    override fun onBuffering() {
        scope.trySend(PlayerEvent.Buffering).isSuccess
    }

    override fun onIdle() {
        scope.trySend(PlayerEvent.Idle).isSuccess
    }

    override fun onSourceException(ioException: IOException) {
        scope.trySend(PlayerEvent.SourceException(ioException)).isSuccess
    }

    override fun onRemoteException(runtimeException: RuntimeException) {
        scope.trySend(PlayerEvent.RemoteException(runtimeException)).isSuccess
    }

    override fun onReady() {
        scope.trySend(PlayerEvent.Ready).isSuccess
    }

    override fun onEnded() {
        scope.trySend(PlayerEvent.Ended).isSuccess
    }

    override fun onPaused() {
        scope.trySend(PlayerEvent.Paused).isSuccess
    }
}
