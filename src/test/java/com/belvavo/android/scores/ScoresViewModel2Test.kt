/*
 * Builds ScoresViewModel2 by hand from repositories on an in-memory Room database and
 * StandInServer clients. It then changes the sport and the date and checks the carousel of score
 * pages. waitFor polls up to 200 times, idling the main looper and sleeping 50 ms each time. It
 * returns as soon as the condition holds, so a timeout shows up only in the assertion that
 * follows.
 */
package com.belvavo.android.scores

import android.app.Application
import app.brackets.networkModule
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.ScoresCalendarRepository
import com.belvavo.android.core_data.repo.SportRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The scores pager's view model: sports, their date pages and the selected date, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoresViewModel2Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The initializer writes the endpoint when the test instance is built, before any client in
     * the test reads these preferences.
     */
    private val prefs = context.getSharedPreferences("scores", Context.MODE_PRIVATE).apply {
        edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
    }

    /**
     * Each test instance has its own database, which is closed after the test.
     */
    @After
    fun close() = db.close()

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun pagesFollowTheSportAndTheSelectedDate() {
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        // koinApplication builds a Koin that is not registered globally, so only the app's Moshi
        // is taken from it and no stopKoin is needed.
        val moshi = koinApplication { modules(networkModule) }.koin.get<Moshi>()
        val viewModel = ScoresViewModel2(
            ScoresCalendarRepository(db, ApiServiceProvider(OkHttpClient(), moshi, prefs), graphQl),
            FavoriteRepository(db), SportRepository(graphQl), RankingsRepository(ApiServiceProvider(OkHttpClient(), moshi, prefs), graphQl)
        )
        // sportFilters is kept collected on an IO scope; later sportFilters.value is read to pick
        // a sport.
        viewModel.sportFilters.launchIn(CoroutineScope(Dispatchers.IO))
        // The first sport's pages are ready once an item is selected.
        waitFor { viewModel.carouselState.value.selectedItem != null }

        // Football is week based: one page a week, and today lies in week 2.
        assertEquals("Football", viewModel.sportState.value.sport?.sportName)
        // A week-based sport gets one page for each week: two here.
        assertEquals(listOf("Week 1", "Week 2"), viewModel.carouselState.value.scorePages.map { it.title })
        assertEquals("Week 2", viewModel.carouselState.value.selectedItem?.title)

        // Selecting the first page's startDateTime is expected to move the selection to "Week 1".
        viewModel.selectDate(viewModel.carouselState.value.scorePages.first().startDateTime)
        waitFor { viewModel.carouselState.value.selectedItem?.title == "Week 1" }
        assertEquals("Week 1", viewModel.carouselState.value.selectedItem?.title)

        // Basketball has no weeks: one page a calendar day.
        viewModel.selectSport(viewModel.sportFilters.value.sports.first { it.sportId == 7 })
        // The wait ends once the pages belong to sport 7 instead of the previous sport.
        waitFor { viewModel.sportState.value.scorePages.firstOrNull()?.sportId == 7 }
        // distinct() collapses every page's flag to one value; a single false means no page is
        // shown as a week.
        assertEquals(listOf(false), viewModel.sportState.value.scorePages.map { it.displayAsWeek }.distinct())
    }
}
