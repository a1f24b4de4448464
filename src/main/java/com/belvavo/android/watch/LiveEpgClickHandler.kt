package com.belvavo.android.watch

import brackets.EpgEntry

/**
 * Sends the watch event for a live EPG tile in the grid.
 */
internal class LiveEpgClickHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
    private val it: EpgEntry,
) : () -> Unit {
    /**
     * Only the tile's content, not the whole BracketEpg, goes into the watch action.
     */
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.OnWatchEPG(it.epg))
    }
}
