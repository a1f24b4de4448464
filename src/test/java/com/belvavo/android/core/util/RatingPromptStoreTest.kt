/*
 * Counts video views in RatingPromptStore over a private preferences file. Two views do not prompt
 * and the third does. Once the prompt is marked shown, a new store over the same file does not
 * prompt either.
 */
package com.belvavo.android.core.util

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingPromptStoreTest {

    @Test
    fun promptsAfterThreeVideosAndNotAgainRightAfterShowing() {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("rating", Context.MODE_PRIVATE)
        val store = RatingPromptStore(preferences)

        repeat(2) { store.incrementVideoViewCount() }
        assertFalse(store.shouldShowRatingPrompt)
        store.incrementVideoViewCount()
        assertTrue(store.shouldShowRatingPrompt)

        store.markRatingPromptShown()
        // A fresh instance reads only what was written to the preferences, so this shows the shown
        // flag is stored there and not in the first object.
        assertFalse(RatingPromptStore(preferences).shouldShowRatingPrompt)
    }
}
