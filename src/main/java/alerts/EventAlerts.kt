package alerts

import com.belvavo.android.core.alerts.event.EventAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper

/**
 * The single-game alert parts shared app-wide (one instance, from the event details module): the
 * saved alerts, the FCM topic subscriptions and the notification settings.
 */
class EventAlerts(
    val repository: EventAlertsRepository,
    val topics: NotificationRepository,
    val notificationSettings: NotificationSettingsHelper,
)
