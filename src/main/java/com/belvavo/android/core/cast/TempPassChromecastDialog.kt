/*
 * Replaces the cast controls with a Material alert that shows a title, a message and one button,
 * all taken from string resources. The button has no click handler, so tapping it simply closes
 * the dialog, which still fires the inherited dismiss callback.
 */
package com.belvavo.android.core.cast

import android.app.Dialog
import android.os.Bundle
import app.navigation.StringResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A dialog fragment shown in place of the Chromecast controller dialog while TempPass is in use.
 */
class TempPassChromecastDialog(
    onCreateListener: (() -> Unit)? = null,
    dismissListener: (() -> Unit)? = null
) : ChromecastDialog(onCreateListener, dismissListener) {

    /**
     * Overriding this stops the parent's controller dialog from being built, and requireContext
     * throws if the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(StringResources.temp_pass_chromecast_title))
            .setMessage(getString(StringResources.temp_pass_chromecast_message))
            .setPositiveButton(getString(StringResources.temp_pass_chromecast_button), null)
            .create()
    }
}
