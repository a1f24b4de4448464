/*
 * Supplies autoplay screen state: it maps the player's remaining-time flow to "mm:ss" text,
 * forwards sound on/off to the player as mute or unmute, and publishes a caption decision as a
 * DeviceClosedCaptions StateFlow. applyCaptionDefaults makes that decision once per ViewModel, and
 * later calls leave state untouched.
 */
package com.belvavo.android.videoplayer

import androidx.lifecycle.ViewModel
import captioning.CaptioningHelper
import com.belvavo.championsplayer.core.ChampionsPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class AutoplayViewModel(
    val championsPlayer: ChampionsPlayer,
    private val captioningHelper: CaptioningHelper
) : ViewModel() {

    /**
     * Set after the first applyCaptionDefaults call, so the device setting is not re-applied over
     * a user's later choice.
     */
    private var captionsApplied = false
    private val _state = MutableStateFlow(DeviceClosedCaptions())
    val state: StateFlow<DeviceClosedCaptions> = _state
    /**
     * Example: 75,500 ms gives 75 seconds, 1 minute 15 seconds, "01:15".
     */
    val progressFlow: Flow<String> = championsPlayer.remainingTimeFlow().map { formatDuration(it) }

    // Pads single-digit values with a leading zero
    private fun padTime(value: Long): Any = if (value < 10L) "0$value" else value

    // Formats milliseconds as mm:ss
    private fun formatDuration(time: Long): String {
        // Integer division drops partial seconds (59,999 ms shows "00:59"), and minutes are not
        // capped, so 3,725,000 ms shows "62:05".
        val totalSeconds = time / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${padTime(minutes)}:${padTime(seconds)}"
    }

    private fun mute() {
        championsPlayer.mute()
    }

    private fun unmute() {
        championsPlayer.unmute()
    }

    fun applyCaptionDefaults(hasAvailableTextTrack: Boolean) {
        if (captionsApplied) return

        // Both the device setting and a usable text track are needed; otherwise the state is still
        // marked checked, with enabled false.
        if (captioningHelper.isEnabled() && hasAvailableTextTrack) {
            championsPlayer.setTextTrackEnabled(true)
            _state.value = DeviceClosedCaptions(checked = true, enabled = true)
        } else {
            _state.value = DeviceClosedCaptions(checked = true, enabled = false)
        }

        captionsApplied = true
    }

    fun setSoundOn(soundOn: Boolean) {
        if (soundOn) unmute() else mute()
    }

    fun hasSubtitleTracks(): Boolean {
        // True only if the manifest, its multivariant playlist and its muxed caption formats are
        // all non-null.
        return championsPlayer.getHlsManifest()?.multivariantPlaylist?.muxedCaptionFormats != null
    }

    var autoplayEnabled: Boolean = true

    // The live player shows its controls on the first ready state only.
    var showControllerOnReady: Boolean = true
}
