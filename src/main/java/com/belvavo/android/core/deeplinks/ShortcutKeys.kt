package com.belvavo.android.core.deeplinks

/** The launcher shortcuts' intent extra and its values. */
object ShortcutKeys {
    fun extraName() = "shortcut"
    fun tvScheduleKey() = "tv_schedule"
    fun scoresKey() = "scores"
    fun videosKey() = "videos"
}
