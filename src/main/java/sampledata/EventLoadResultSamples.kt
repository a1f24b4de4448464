/*
 * A single sample with every field null, for previews that need an EventLoadResult but no data.
 */
package sampledata

import com.belvavo.android.core_data.eventtracker.EventLoadResult

/** Preview samples of loaded events. */
object EventLoadResultSamples {
    fun sample(): EventLoadResult = EventLoadResult(event = null, eventContext = null, onNowEpg = null, upcomingEpgs = null, vods = null)
}
