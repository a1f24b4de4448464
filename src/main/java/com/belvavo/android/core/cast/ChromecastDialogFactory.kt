/*
 * Supplies the dialogs that the media-route button opens. The controller dialog is chosen on each
 * call. When a TempPass manager is given and reports eligibility, a TempPassChromecastDialog is
 * built; otherwise a plain ChromecastDialog is built. Both receive whichever create and dismiss
 * listeners were set beforehand, so the setters must be called before the dialog is requested. The
 * chooser dialog is the library's default.
 */
package com.belvavo.android.core.cast

import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory
import app.temppass.TempPassManager
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import logging.Logger

/**
 * Constructs [ChromecastDialog]s
 */
class ChromecastDialogFactory(private val tempPassManager: TempPassManager? = null) : MediaRouteDialogFactory() {
    /**
     * Both listeners are read only when a dialog is built, so a later change does not reach
     * dialogs that already exist.
     */
    private var dismissListener: (() -> Unit)? = null
    private var onCreateListener: (() -> Unit)? = null

    /**
     * This logs an analytics event on every call. The TempPass dialog is used only when a manager
     * is present and the pass is in use.
     */
    override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
        AnalyticsLogger.logEvent("Select_Chromecast")
        return when {
            // With a null manager, which is the default, the plain dialog is always used.
            tempPassManager != null && tempPassManager.isTempPassEligible -> {
                Logger.log("Using TempPass")
                TempPassChromecastDialog(onCreateListener, dismissListener)
            }
            else -> {
                Logger.log("Not Using TempPass")
                ChromecastDialog(onCreateListener, dismissListener)
            }
        }
    }

    override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment {
        return MediaRouteChooserDialogFragment()
    }

    /**
     * Passing null clears the listener for dialogs built afterwards.
     */
    fun setDismissListener(dismissListener: (() -> Unit)?) {
        this.dismissListener = dismissListener
    }

    fun setOnCreateListener(onCreateListener: (() -> Unit)?) {
        this.onCreateListener = onCreateListener
    }

    companion object {
        private val DEFAULT = ChromecastDialogFactory()
    }
}
