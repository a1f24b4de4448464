package app.format

import com.belvavo.android.core.extensions.getBestVod
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreUnitUiState
import com.belvavo.android.core_data.db.vod.Vod

class VodDurationFormatter {

  fun formatDuration(duration: Long): String? = duration.formatDuration()

  fun formatScoreUnitDuration(
    scoreUnitUiState: ScoreUnitUiState,
  ): String? {
    // Returns null when the event has not loaded or getBestVod finds no vod.
    val eventLoadResult = scoreUnitUiState.eventLoadResult ?: return null
    val vod = getBestVod(eventLoaded = eventLoadResult) ?: return null
    return vod.duration.formatDuration()
  }

  fun formatVodDuration(vod: Vod): String? = vod.duration.formatDuration()
}
