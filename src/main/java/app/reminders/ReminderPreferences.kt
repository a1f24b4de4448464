package app.reminders

/** Program reminder preferences, one shared instance in the app's Koin module; nothing calls a member of it. */
class ReminderPreferences
