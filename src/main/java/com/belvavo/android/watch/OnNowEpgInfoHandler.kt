/*
 * Details click callback for On Now rows; it sends ToDetails, not OnWatchEPG, with the stored
 * entry's epg.
 */
package com.belvavo.android.watch

import brackets.EpgEntry

internal class OnNowEpgInfoHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
    private val it: EpgEntry,
) : () -> Unit {
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.ToDetails(it.epg))
    }
}
