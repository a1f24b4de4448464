/*
 * Checks whether the app's notifications are blocked and, if so, offers a dialog whose positive
 * button opens the app's notification settings screen. promptIfNotificationsDisabled ties the
 * check, the dialog and the settings intent together, switching to the main dispatcher only to
 * show the dialog.
 */
package com.belvavo.android.core.notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether notifications are enabled and leads the user to the app's notification settings.
 */
class NotificationSettingsHelper(
    private val context: Context
) {
    /**
     * Built once from the constructor context; the check and the settings intent both use that
     * context, while the dialog uses the one passed to it.
     */
    val notificationManagerCompat = NotificationManagerCompat.from(context)

    fun areNotificationsDisabled(): Boolean {
        // Reflects the user's app-level notification toggle, so it is true when the user blocked
        // all of the app's notifications.
        return !notificationManagerCompat.areNotificationsEnabled()
    }

    fun openNotificationSettings() {
        val intent = Intent()
        // From Android O the public settings action and package extra are used; older versions get
        // the same action as a literal plus "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo?.uid)
        }
        // Needed because the constructor context may not be an Activity, and starting an activity
        // from a non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The context parameter shadows the constructor's; it builds the dialog and so must be able to
     * show a window, such as an Activity.
     */
    fun showEnableNotificationsDialog(
        context: Context,
        onPositive: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setIcon(resources.R.drawable.alerts_logo)
            .setTitle("Enable Notifications")
            .setMessage("To receive updates from Northwind Sports you'll need to enable them in your phone Settings.\n1.  Open Settings\n2.  Toggle \"Show Notifications\"")
            .setPositiveButton("Open Settings") { di, i ->
                di.dismiss()
                // Runs after the dialog is dismissed; promptIfNotificationsDisabled passes
                // openNotificationSettings here.
                onPositive()
            }
            .setNegativeButton("No thanks") { di, i ->
                di.dismiss()
            }
            .show()
    }

    suspend fun promptIfNotificationsDisabled(context: Context) {
        if (this.areNotificationsDisabled()) {
            // The check runs on the caller's dispatcher, but the dialog must be built and shown on
            // the main thread.
            withContext(Dispatchers.Main) {
                showEnableNotificationsDialog(context) {
                    openNotificationSettings()
                }
            }
        }
    }
}
