/*
 * Builds a ScoresViewModel by hand and checks the score cards it shows for one day of one sport.
 * The view model sits over an in-memory Room database and network clients that read a local
 * StandInServer endpoint from SharedPreferences. The endpoint is written before the Apollo and API
 * providers are built from those preferences. Koin is started with the same database and an
 * EventRepository, so objects resolved through Koin use it too. The test then polls until the UI
 * state is a success. After each test, close stops Koin and closes the database.
 */
package com.belvavo.android.scores

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.brackets.networkModule
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.scores.ScoresPage
import com.belvavo.android.core_data.repo.scores.UpcomingEventsRepository
import com.belvavo.android.scores.widgets.compose.ScoresState
import com.belvavo.android.scores.widgets.compose.ScoresWidgetState
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** A scores page: the day's games of its sport, loaded through the event tracker from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoresViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets Room run queries on the Robolectric main thread that the test
     * drives; each test instance gets a fresh, empty in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() { stopKoin(); db.close() }

    @Test
    fun pageShowsTheDaysGamesOfItsSport() {
        val prefs = context.getSharedPreferences("scores", Context.MODE_PRIVATE)
        // commit, not apply, writes the endpoint synchronously, so the providers built next
        // already read it; the value start(0) returns is put in as the port.
        prefs.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        // Only the Moshi instance is taken from this separate koinApplication built from
        // networkModule; that application is never started as the global Koin.
        val api = ApiServiceProvider(OkHttpClient(), koinApplication { modules(networkModule) }.koin.get<Moshi>(), prefs)
        startKoin { modules(module { single { db }; single { EventRepository(db, api, graphQl) } }) }
        // Midnight UTC today; the page spans from today to today plus one day, so only games dated
        // today fall in it.
        val today = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
        val page = ScoresPage(today, today.plusDays(1), "Today", 6, null, null, false)
        val viewModel = ScoresViewModel(UpcomingEventsRepository(graphQl), FavoriteRepository(db),
            SavedStateHandle(mapOf("sport" to Sport(6, "Baseball"), "scoresPage" to page)))

        // Up to 200 rounds, about ten seconds, of checking, draining the main looper and sleeping
        // 50 ms. return@repeat ends only the current round, so later rounds are cheap checks. If
        // the state never becomes a success, the cast below fails with ClassCastException.
        repeat(200) { if (viewModel.uiStateFlow.value is ScoresState.ScoresStateSuccess) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val cards = (viewModel.uiStateFlow.value as ScoresState.ScoresStateSuccess).items.filterIsInstance<ScoresWidgetState.ScoreCard>()
        // Exactly one card, for event e6; a card without a load result would appear here as null
        // and fail the comparison.
        assertEquals(listOf("e6"), cards.map { it.scoreUnitUiState.eventLoadResult?.event?.eventId })
        assertEquals(listOf(4 to 2), cards.map { it.scoreUnitUiState.awaySchool?.id to it.scoreUnitUiState.homeSchool?.id })
    }
}
