/*
 * Wraps the platform NotificationChannel constructor, passing id, name and importance through
 * unchanged.
 */
package compat

import android.app.NotificationChannel

/**
 * Creates notification channels (API 26+).
 */
object NotificationChannelFactory {
    fun create(id: String, name: String, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)
}
