package com.belvavo.championsplayer.util

import android.os.Handler
import android.util.Log

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.BandwidthMeter

class PlaybackHeartbeat(exoPlayer: ExoPlayer, bandwidthMeter: BandwidthMeter) {

    /**
     * Written on the player's application thread by each tick, readable from any thread.
     */
    @Volatile
    var playheadSeconds = 0.0
        private set

    var listener: ((videoDebugInfo: ChampionsVideoDebugInfo, audioDebugInfo: ChampionsAudioDebugInfo, bandwidth: Long) -> Unit)? = null

    private val handler: Handler
    private val window: Timeline.Window
    private val heartbeatTask: HeartbeatRunnable

    init {
        window = Timeline.Window()
        // Ticks run on the player's application thread, where the player may be read.
        handler = Handler(exoPlayer.applicationLooper)
        heartbeatTask = HeartbeatRunnable(exoPlayer, bandwidthMeter)
    }

    fun start() {
        handler.post(heartbeatTask)
    }

    /**
     * Clears every pending tick. Calling start twice without stop schedules two loops.
     */
    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    private inner class HeartbeatRunnable(
        private val exoPlayer: ExoPlayer,
        private val bandwidthMeter: BandwidthMeter
    ): Runnable {

        override fun run() {
            val expTime = exoPlayer.currentPosition
            val timeline = exoPlayer.currentTimeline
            // Position relative to the start of the current window's first period
            val playheadPosition = if (!timeline.isEmpty) {
                expTime + timeline.getWindow(exoPlayer.currentMediaItemIndex, window).positionInFirstPeriodMs
            } else {
                expTime
            }
            // E.g. 55000 ms plus a 5000 ms window offset gives 60.0 seconds.
            val playheadSeconds = playheadPosition / 1000.0
            Log.i("Heartbeat::ExoTime", playheadSeconds.toString())
            this@PlaybackHeartbeat.playheadSeconds = playheadSeconds
            this@PlaybackHeartbeat.listener?.invoke(
                createVideoDebugInfo(exoPlayer),
                createAudioDebugInfo(exoPlayer),
                bandwidthMeter.bitrateEstimate
            )
            // Reschedules itself every second until stop removes it.
            this@PlaybackHeartbeat.handler.postDelayed(this, 1000)
        }
    }
}
