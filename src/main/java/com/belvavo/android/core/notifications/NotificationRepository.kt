package com.belvavo.android.core.notifications

/**
 * Suspend functions: they subscribe or unsubscribe the device's FCM token to the given topics.
 */
interface NotificationRepository {
    suspend fun subscribe(topics: List<String>?, eventId: String?)

    suspend fun unsubscribe(topics: List<String>?, eventId: String?)
}
