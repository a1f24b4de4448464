/*
 * Cast's expanded controller screen, extended so that each media metadata update asks the injected
 * CastPlaybackManager to refresh its queue. Its options menu is inflated with a media route
 * button, and the queue size is logged.
 */
package com.belvavo.android.videoplayer.cast.cc

import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import app.navigation.ActionIds
import navigation.MenuIds
import org.koin.android.ext.android.inject

class ExpandedControlsActivity : ExpandedControllerActivity() {

    val castManager: CastPlaybackManager by inject()

    /**
     * Bound to this activity at construction and released in onDestroy before super runs.
     */
    private val mediaController: UIMediaController = object : UIMediaController(this) {
        override fun onMetadataUpdated() {
            castManager.refreshQueue()
        }
    }

    override fun onDestroy() {
        mediaController.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The super call runs first, and the method returns true so the menu is shown.
        super.onCreateOptionsMenu(menu)
        timber.log.Timber.v("CastPlayerManager: queue size of ${castManager.queuedVods.size}")
        menuInflater.inflate(MenuIds.expandedControllerMenu, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, ActionIds.mediaRouteMenuItem)
        return true
    }
}
