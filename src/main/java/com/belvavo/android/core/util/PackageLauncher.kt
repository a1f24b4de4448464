/*
 * Opens another app by package name from a fragment, starting it when it is installed and
 * otherwise sending the user to its store page.
 */
package com.belvavo.android.core.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.belvavo.android.core.extensions.openUrl

class PackageLauncher(
    private val packageName: String,
    private val fragment: Fragment
) {

    private val activity = fragment.activity

    fun launch() {

        if (isPackageInstalled()) {
            launchApp()
        } else {
            openStore()
        }
    }

    fun isPackageInstalled(): Boolean =
        try {
            // getPackageInfo throws when the package is missing, and the catch turns that into
            // false.
            activity?.packageManager?.getPackageInfo(packageName, 0)
            true
        } catch (e: Throwable) {
            false
        }

    private fun launchApp() {

        var intent = activity?.packageManager?.getLaunchIntentForPackage(packageName)

        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        activity?.startActivity(intent)
    }

    private fun openStore() {

        try {
            // If no app handles the market scheme, startActivity throws and the web store URL
            // opens instead.
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Throwable) {

            fragment.openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }
}
