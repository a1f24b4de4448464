/*
 * Click callback that sends OnWatchEPG with the stored entry's epg to the screen's event callback.
 */
package com.belvavo.android.watch

import brackets.EpgEntry

internal class LiveEpgListClickHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
    private val it: EpgEntry,
) : () -> Unit {
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.OnWatchEPG(it.epg))
    }
}
