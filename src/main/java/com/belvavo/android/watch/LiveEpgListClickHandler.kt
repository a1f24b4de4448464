package com.belvavo.android.watch

import brackets.BracketEpg

internal class LiveEpgListClickHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
    private val it: BracketEpg,
) : () -> Unit {
    /**
     * Same action as the grid handler: only the tile's content is sent.
     */
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.OnWatchEPG(it.content))
    }
}
