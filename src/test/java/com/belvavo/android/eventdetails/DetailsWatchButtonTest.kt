package com.belvavo.android.eventdetails

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.brackets.networkModule
import app.di2.eventDetailsModule
import com.belvavo.android.core.ui.components.scores.scoreunits.ScoreGroupEvent
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.VodRepository
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.texts
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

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
        val prefs = context.getSharedPreferences("details", Context.MODE_PRIVATE).apply {
            edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        }
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        startKoin {
            modules(networkModule, eventDetailsModule, module {
                single { db }
                single { ApiServiceProvider(OkHttpClient(), get(), prefs) }
                single { ApolloClientProvider(OkHttpClient(), prefs) }
                single { EventRepository(get(), get(), get()) }
                single { EpgRepository(get(), get()) }
                single { RankingsRepository(get(), get()) }
                single { VodRepository(get(), get()) }
            })
        }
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
