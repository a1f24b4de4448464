package com.belvavo.android.watch

import brackets.BracketEpg

internal class OnNowEpgInfoHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
    private val it: BracketEpg,
) : () -> Unit {
    /**
     * Sends ToDetails instead of OnWatchEPG for the same content.
     */
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.ToDetails(it.content))
    }
}
