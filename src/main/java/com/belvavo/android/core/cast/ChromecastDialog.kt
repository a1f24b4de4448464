/*
 * Provides a media-route controller dialog fragment that runs optional callbacks when it is
 * created and when it is dismissed.
 */
package com.belvavo.android.core.cast

import android.content.DialogInterface
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteControllerDialogFragment

/**
 * Dialog that shows what is playing on the Chromecast.
 */
open class ChromecastDialog(
    private val onCreateListener: (() -> Unit)? = null,
    private val dismissListener: (() -> Unit)? = null
) : MediaRouteControllerDialogFragment() {

    /**
     * The create callback runs only after the fragment's own setup has finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs before the superclass handles the dismissal.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }
}
