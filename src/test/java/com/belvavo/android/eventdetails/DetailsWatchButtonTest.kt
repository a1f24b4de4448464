package com.belvavo.android.eventdetails

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Event details' score unit for the live game, opened as a Scores card opens it: its Watch button can be tapped and plays what is on now. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: EventTracker keeps the Koin it first injects from.
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.belvavo.android.eventdetails"])
class DetailsWatchButtonTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun liveGamesWatchButtonPlaysWhatIsOnNow() {
        val db = startDetailsKoin(context)
        // the arguments a Scores card gives for the live game e2: no program id, so Watch plays the event's on-now program
        val intent = Intent().putExtras(bundleOf("eventId" to "e2", "sportId" to 7, "awaySchoolId" to 4, "homeSchoolId" to 3))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        val events = mutableListOf<ScoreGroupEvent>()
        activity.setContent { Pac12Theme { DetailsScreenWithViewModel(onEvent = { events += it }) } }
        val watch = { composeNodes(activity.window.decorView).firstOrNull { "Watch" in it.texts() } }
        for (i in 1..200) {
            if (watch() != null) break
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        var button = watch()!!
        while (SemanticsActions.OnClick !in button.config) button = button.parent!!
        assertTrue("Watch measures ${button.size}", button.size.width > 0 && button.size.height > 0)
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("p2", (events.single() as ScoreGroupEvent.WatchClickEvent).epg?.epgId)
        db.close()
    }
}
