/*
 * Formats durations as text through TimeFormatExtensions.formatDuration, whether the source is a
 * raw Long, a Vod, or the best VOD of a score unit's loaded event.
 */
package app.format

import com.belvavo.android.core.extensions.TimeFormatExtensions
import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.belvavo.android.core_data.db.vod.Vod

class VodDurationFormatter {

  fun formatDuration(duration: Long): String? = TimeFormatExtensions.formatDuration(duration.toInt())

  fun formatScoreUnitDuration(
    scoreUnitUiState: ScoreUnitUiState,
  ): String? {
    // Returns null when no event has loaded or when the event has no VOD.
    val eventLoadResult = scoreUnitUiState.eventLoadResult ?: return null
    val vod = eventLoadResult.getBestVod() ?: return null
    return TimeFormatExtensions.formatDuration(vod.duration)
  }

  fun formatVodDuration(vod: Vod): String? = TimeFormatExtensions.formatDuration(vod.duration)
}
