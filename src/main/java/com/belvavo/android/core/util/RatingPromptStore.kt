/*
 * Persists rating-prompt state in SharedPreferences (the video view count, whether the prompt was
 * shown and when) and decides from it whether to prompt again.
 */
package com.belvavo.android.core.util

import android.content.SharedPreferences
import java.time.Duration
import java.time.OffsetDateTime

class RatingPromptStore(private val sharedPreferences: SharedPreferences) {
    private val hasShownPrompt: Boolean
        get() = sharedPreferences.getBoolean("has_shown_rating_prompt", false)

    private val lastShowDate: OffsetDateTime
        get() = OffsetDateTime.parse(sharedPreferences.getString("last_show_ratings_date", OffsetDateTime.now().minusDays(190).toString()))

    private val videoViewCount: Int
        get() = sharedPreferences.getInt("video_view_count", 0)

    fun incrementVideoViewCount() {

        val editor = sharedPreferences.edit()

        editor.putInt("video_view_count", videoViewCount + 1)

        editor.apply()
    }

    fun markRatingPromptShown() {

        val editor = sharedPreferences.edit()

        editor.putBoolean("has_shown_rating_prompt", true)
        // Saved via toString so that lastShowDate can parse it back; the view count is not reset.
        editor.putString("last_show_ratings_date", OffsetDateTime.now().toString())

        editor.apply()
    }

    val shouldShowRatingPrompt: Boolean
        get() {
            val NUMBER_OF_VIDEOS_BEFORE_SHOWING_PROMPT = 3
            val DAYS_BETWEEN_RATINGS = 180
            // For example, 4 views with the last prompt 200 days ago gives true, and 100 days ago
            // gives false; fewer than 3 views always gives false.
            return (videoViewCount >= NUMBER_OF_VIDEOS_BEFORE_SHOWING_PROMPT) && (!hasShownPrompt || Duration.between(lastShowDate, OffsetDateTime.now()).toDays() >= DAYS_BETWEEN_RATINGS)
        }
}
