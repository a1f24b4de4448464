/*
 * Counts the stored event and team alerts together, and shows a dialog asking the user to remove
 * an alert before adding another.
 */
package com.belvavo.android.core.alerts

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belvavo.android.core_data.db.Pac12AppDatabase

/**
 * Adds the event-alert and team-alert counts, taken from two separate DAO queries run one after
 * the other.
 */
suspend fun countTotalAlerts(database: Pac12AppDatabase): Int {
    val eventAlertsCount = database.eventAlertDao().getNumberOfEventAlertsAsync()
    val teamAlertsCount = database.teamAlertDao().getNumberOfTeamAlertsAsync()
    return eventAlertsCount + teamAlertsCount
}

fun showLimitReachedDialog(context: Context?) {
    // A null context shows nothing and raises no error.
    if (context != null) {
        AlertDialog.Builder(context)
            .setTitle("Limit Reached")
            .setMessage("Please remove one or more to add a new one!")
            .setPositiveButton("OK") { dialog, which -> dismissDialog(dialog, which) }
            .show()
    }
}

/**
 * The button index is ignored, and the dialog is just dismissed.
 */
private fun dismissDialog(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
}
