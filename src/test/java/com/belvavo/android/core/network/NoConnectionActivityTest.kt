/*
 * Sets up NoConnectionActivity through its whole lifecycle, checks that its action button reads
 * "Retry", then presses back and expects the activity not to be finishing, so back does not
 * dismiss this screen.
 */
package com.belvavo.android.core.network

import android.app.Application
import android.widget.TextView
import app.navigation.ActionIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoConnectionActivityTest {

    @Test
    fun backDoesNotLeaveTheBlocker() {
        val activity = Robolectric.buildActivity(NoConnectionActivity::class.java).setup().get()
        assertEquals("Retry", activity.findViewById<TextView>(ActionIds.action_button).text.toString())
        // onBackPressed is deprecated, and the suppression keeps this direct call.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }
}
