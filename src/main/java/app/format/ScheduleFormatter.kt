package app.format

/** The TV schedule's formatter, one shared instance in the app's Koin module; nothing calls a member of it. */
class ScheduleFormatter
