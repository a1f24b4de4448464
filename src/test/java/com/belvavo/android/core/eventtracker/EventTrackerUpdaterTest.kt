package com.belvavo.android.core.eventtracker

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.eventloader.EventLoader
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's tracker polls a Scores card's event context while the app is in front, also after a trip to the background. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the process lifecycle is one per sandbox, attached to the first app made in it.
@Config(instrumentedPackages = ["com.belvavo.android.core.eventtracker"])
class EventTrackerUpdaterTest : WholeAppTest() {
    @Test
    fun pollsTheCardsEventContextAgainAfterTheBackground() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        val db = GlobalContext.get().get<Pac12AppDatabase>()
        val score = { runBlocking(Dispatchers.IO) { db.eventContextDao().getEventContextSync("e2")?.homeScore } }
        fun awaitScore(expected: Int?): Int? {
            for (attempt in 1..100) {
                if (score() == expected) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return score()
        }
        // A device installs the manifest's providers as the app starts, androidx.startup's among them; Robolectric installs none.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // A Scores card asks for its event's live context through a loader.
        runBlocking(Dispatchers.IO) { db.eventLoaderDao().upsert(EventLoader(eventLoadId = "card-e2", eventId = "e2")) }
        assertEquals(41, awaitScore(41))

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // While in the background the stored score goes stale; back in front the tracker reads the server's again.
        runBlocking(Dispatchers.IO) { db.eventContextDao().upsert(db.eventContextDao().getEventContextSync("e2")!!.copy(homeScore = 0)) }
        screen.start().resume()
        assertEquals(41, awaitScore(41))
    }
}
