/*
 * Shows a live-stream video in a dialog with a close icon, a sound switch and a replay button. One
 * ExoPlayer is built and remembered, starts playing the state's URL at once, and its listener sets
 * showReplayButton whenever playback enters or leaves the ended state. A lifecycle observer pauses
 * the player on pause or stop and resumes it on resume unless playback has ended. On disposal the
 * observer is removed and the player released. The volume switch mutes by writing zero and unmutes
 * by writing back the volume read when the player was built.
 */
package com.belvavo.android.core.ui.components.banner

import android.view.LayoutInflater

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.belvavo.android.core.ui.R

/**
 * Closing is left to the caller: the close icon and a dialog dismiss request both only invoke
 * onCloseClicked, so the dialog stays until the caller stops composing this function.
 */
@Composable
fun ChampionshipBannerUI(
    modifier: Modifier = Modifier,
    state: ChampionshipBannerState,
    onCloseClicked: (() -> Unit)? = null,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
) {
    val context = LocalContext.current
    // Starts true, so sound is on at first; it drives the switch state and the icon shown in its
    // thumb.
    var volumeChecked by remember { mutableStateOf(true) }
    // Written only by the player listener, and read by the lifecycle observer and by the replay
    // button below.
    var showReplayButton by remember { mutableStateOf(false) }

    // remember has no keys, so the player and its media item are created once for this
    // composition, and a different liveStreamingUrl in a later state is not loaded.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(state.liveStreamingUrl))
            prepare()
            playWhenReady = true
            play()

            // show the replay button once playback has ended
            addListener(object : Player.Listener {
                // Runs on every state change, so the flag is true only while the player is in the
                // ended state; the replay seek moves it out again and hides the button.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == 4) timber.log.Timber.d("Ended")
                    showReplayButton = playbackState == 4
                }
            })
        }
    }

    // Initialize volume based on player's current volume
    var playerVolume by remember { mutableStateOf(exoPlayer.volume) }

    // pause playback while the lifecycle is paused or stopped and resume it afterwards
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // A finished video stays finished on resume; restarting it is left to the
                    // replay button.
                    if (!showReplayButton) {
                        exoPlayer.play()
                    }
                }
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP -> {
                    if (exoPlayer.isPlaying) {
                        exoPlayer.pause()
                    }
                }
                else -> Unit
            }
        }
        // Keyed on Unit, so the observer is registered once, on the lifecycle passed in, which
        // defaults to the current owner's lifecycle.
        lifecycle.addObserver(observer)
        onDispose {
            // The observer is removed before the player is released, so no later lifecycle event
            // calls play or pause on a released player.
            lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    Dialog(
        onDismissRequest = { onCloseClicked?.invoke() },
    ) {
        // The caller's modifier is applied first; a ratio of 0.5625 is width over height, so 400
        // dp wide gives about 711 dp tall, a portrait frame.
        Box(
            modifier = modifier
                .width(400.dp)
                .aspectRatio(ratio = 0.5625f)
                .wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            AndroidView(
                modifier = Modifier.clip(RoundedCornerShape(CornerSize(8.dp))),
                factory = { context ->
                    LayoutInflater.from(context).inflate(R.layout.view_exoplayer, null).apply {
                        // The factory runs when the view is created, inflating the layout without
                        // a parent and attaching the shared player to its PlayerView.
                        val playerView: PlayerView =
                            findViewById(R.id.exoPlayerView)
                        playerView.player = exoPlayer
                        // Built-in controls are hidden, so the overlaid icon, switch and button
                        // are the only controls.
                        playerView.useController = false
                    }
                })


            // Padding comes after clickable, so the 8 dp around the icon is part of its touch
            // target.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(onClick = { onCloseClicked?.invoke() })
                    .padding(8.dp)
            )

            // Unchecking writes 0 to the player volume; checking writes back playerVolume, which
            // holds the volume read when the player was built, for example 1.0.
            Switch(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .background(colorResource(R.color.switch_background), CircleShape),
                checked = volumeChecked,
                onCheckedChange = {
                    if (it) exoPlayer.volume = playerVolume else exoPlayer.volume = 0f
                    volumeChecked = it
                },
                thumbContent = {
                    if (volumeChecked) Icon(imageVector = Icons.Filled.VolumeUp, contentDescription = null, tint = Color.White)
                    else Icon(Icons.Filled.VolumeOff, contentDescription = null, tint = Color.White)
                }
            )

            // Drawn above the video only after playback ends; seeking to 0 and playing restarts
            // from the beginning, and the listener then clears the flag so the button disappears.
            if (showReplayButton) Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.replay_button_background)
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(50.dp)
                    .padding(
                        start = 16.dp,
                        end = 24.dp
                    ),
                onClick = {
                    exoPlayer.seekTo(0)
                    exoPlayer.play()
                },
            ) {
                Text(
                    text = "Replay",
                    fontSize = 28.sp,
                    fontWeight = FontWeight(700),
                    letterSpacing = 0.03.em
                )
            }
        }
    }
}
