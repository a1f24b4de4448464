package app.reminders

import android.content.Context

/** Schedules program reminder alarms with the app's context, one shared instance in the app's Koin module; nothing calls a member of it. */
class ReminderAlarmScheduler(private val context: Context)
