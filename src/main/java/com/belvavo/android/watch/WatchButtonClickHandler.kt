/*
 * Click callback that sends ToTVSchedule to the screen's event callback.
 */
package com.belvavo.android.watch

internal class WatchButtonClickHandler(
    private val onWatchScreenEvent: (WatchAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onWatchScreenEvent(WatchAction.ToTVSchedule)
    }
}
