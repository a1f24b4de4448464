/*
 * Tracks whether the system bars are shown, updated from the decor view's visibility callbacks.
 * When a cast dialog is created, it snapshots that state. When the dialog is dismissed, it hides
 * the system UI again if the bars had been hidden before.
 */
package com.belvavo.android.core.ui

import android.app.Activity
import android.view.View
import com.belvavo.android.core.cast.ChromecastDialogFactory
import com.belvavo.android.core.extensions.hideSystemUi

/**
 * Used to manage state around showing/hiding system bars and associated dialogs.
 */
class SystemUiController {
    var systemUiVisible = true
        private set

    /**
     * Written when a dialog is created and read on dismiss.
     */
    var wasSystemUiVisible = true

    fun bindDialogFactory(activity: Activity?, dialogFactory: ChromecastDialogFactory) {
        // With a null activity no visibility listener is set, so systemUiVisible stays at its last
        // value.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener {
            updateSystemUiVisible(it)
        }
        dialogFactory.apply {
            setOnCreateListener {
                wasSystemUiVisible = systemUiVisible
            }
            setDismissListener {
                if (!wasSystemUiVisible) {
                    activity?.hideSystemUi()
                }
            }
        }
    }

    private fun updateSystemUiVisible(flags: Int) {
        // Visible means the FULLSCREEN bit is clear. Flags that include that bit mark the bars as
        // hidden.
        systemUiVisible = (flags and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0
    }
}
