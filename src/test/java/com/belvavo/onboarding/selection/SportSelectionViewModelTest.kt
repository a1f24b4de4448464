/*
 * Builds SportSelectionViewModel over an in-memory Room database, with real team-alert, favorite
 * and rankings repositories and a NotificationRepository that only records topics. The test then
 * chooses the one stored school, selects its one sport, saves, and checks the favorite row and the
 * subscribed topics.
 */
package com.belvavo.onboarding.selection

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportSelectionViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test's own
     * thread, which is Robolectric's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Koin is stopped so that the next test can start its own, and the in-memory database is
     * dropped with it.
     */
    @After
    fun close() { stopKoin(); db.close() }

    @Test
    fun finishingSavesTheChosenSportWithItsAlertsAndTopics() = runBlocking {
        // Anything that resolves Pac12AppDatabase from Koin during the test reads these same
        // in-memory rows.
        startKoin { modules(module { single { db } }) }
        val sport = Sport(sportId = 3, sportName = "Football", abbreviation = "fb")
        val school = School(7, name = "Northfield", abbr = "nf", sports = listOf(sport), pac12 = true)
        db.schoolDao().insert(school)
        val prefs = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        prefs.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val subscribed = mutableListOf<String>()
        val viewModel = SportSelectionViewModel(
            TeamAlertsRepository(db), FavoriteRepository(db),
            object : NotificationRepository {
                override suspend fun subscribe(topics: List<String>?, eventId: String?) { subscribed += topics.orEmpty() }
                override suspend fun unsubscribe(topics: List<String>?, eventId: String?) = Unit
            },
            RankingsRepository(ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), prefs), ApolloClientProvider(OkHttpClient(), prefs)),
            SchoolProvider, SavedStateHandle()
        )
        // A collector is kept on uiState while the school and sport are chosen, because reading
        // its value alone does not subscribe to anything. It is cancelled once the sport is
        // picked.
        val collecting = launch(Dispatchers.IO) { viewModel.uiState.collect {} }
        // single() throws unless exactly one Pac12 school is stored; the inserted school sets
        // pac12 = true.
        viewModel.setSelectedSchool(db.schoolDao().getPac12SchoolsAsync().single())
        // This polls for at most about 4 s (200 rounds of 20 ms plus a main-looper idle) until the
        // school's sports appear; once the list has filled, the remaining rounds do nothing.
        repeat(200) {
            if (viewModel.uiState.value.sportsToDisplayForSelectedSchool.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        viewModel.setSportSelected(viewModel.uiState.value.sportsToDisplayForSelectedSchool.single(), true)
        collecting.cancel()

        assertTrue(viewModel.saveSelections())
        assertEquals(listOf(7 to 3), db.favoriteDao().getActiveFavoritesAsync().filter { it.active }.map { it.schoolId to it.sportId })
        // Each topic is the school's abbr, the sport's abbreviation and the alert name: "nf", "fb"
        // and "Start" give "nf_fb_Start".
        assertEquals(listOf("nf_fb_Start", "nf_fb_Highlights"), subscribed)
    }
}
