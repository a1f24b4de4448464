/*
 * Thumbnail click callback for On Now rows; it sends OnWatchEPG carrying the stored entry's epg.
 */
package com.belvavo.android.watch

import brackets.EpgEntry

internal class OnNowEpgClickHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
    private val it: EpgEntry,
) : () -> Unit {
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.OnWatchEPG(it.epg))
    }
}
