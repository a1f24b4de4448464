/*
 * Sends ToTVSchedule to the screen's event callback when invoked, the same as
 * WatchButtonClickHandler.
 */
package com.belvavo.android.watch

internal class WatchScreenEventHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.ToTVSchedule)
    }
}
