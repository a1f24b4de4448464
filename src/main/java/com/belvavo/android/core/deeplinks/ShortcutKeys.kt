package com.belvavo.android.core.deeplinks

/** The intent extra a launcher shortcut carries, and its values: the screen it opens. */
object ShortcutKeys {
    fun extraName() = "shortcut"
    fun tvScheduleKey() = "tv_schedule"
    fun scoresKey() = "scores"
    fun videosKey() = "videos"
}
