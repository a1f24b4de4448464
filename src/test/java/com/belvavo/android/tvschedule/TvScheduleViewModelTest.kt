/*
 * Resolves TvScheduleViewModel from a private koinApplication built from watchModule, appModule
 * and a module of repositories, so the view model is wired as those modules wire it. The
 * repositories use an in-memory database and a local StandInServer. rows flattens the schedule
 * state into header texts and program epg ids, and is null until the state is a success. The tests
 * compare those lists after selecting a sport or a school. filterStateFlow is collected on an IO
 * scope, and close cancels that scope and the view model's scope before closing the database.
 */
package com.belvavo.android.tvschedule

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.appModule
import app.mapping.formatPattern
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.SportRepository
import com.belvavo.android.tvschedule.ui.TvScheduleItem
import com.belvavo.android.tvschedule.ui.TvScheduleState
import com.belvavo.android.watch.watchModule
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The TV schedule's view model, from the app module: two weeks of live programs under a header per day, narrowed by the sport filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvScheduleViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The test's own scope for collecting filterStateFlow; nothing else ends it, so close cancels
     * it.
     */
    private val collecting = CoroutineScope(Dispatchers.IO)
    /**
     * Kept in a field so close can reach its scope; it stays null if building it throws before
     * startViewModel stores it.
     */
    private var viewModel: TvScheduleViewModel? = null

    @After
    fun close() {
        collecting.cancel()
        // The view model is never cleared through a ViewModelStore here, so its scope is cancelled
        // directly to stop its work after the test.
        viewModel?.viewModelScope?.cancel()
        db.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    /**
     * Maps each item to one string, a header's text or a tile's epgId, so a schedule reads as a
     * list like header, "p5", "p6".
     */
    private fun rows() = (viewModel!!.scheduleUiState.value as? TvScheduleState.Success)?.tvScheduleList?.map {
        when (it) { is TvScheduleItem.HeaderItem -> it.text; is TvScheduleItem.ContentTileItem -> it.epg.epgId }
    }

    /** The view model as the app module builds it, over the stand-in server, once its first schedule and sports are in. */
    private fun startViewModel(): TvScheduleViewModel {
        val prefs = context.getSharedPreferences("tv", Context.MODE_PRIVATE).apply {
            edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        }
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        val api = ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), prefs)
        // Given explicitly so these repositories use the in-memory database and the clients just
        // built on the server's endpoint.
        val repositories = module {
            single { EpgRepository(db, graphQl) }
            single { SportRepository(graphQl) }
            single { RankingsRepository(api, graphQl) }
        }
        val viewModel = koinApplication { modules(watchModule, appModule, repositories) }.koin.get<TvScheduleViewModel>()
        this.viewModel = viewModel
        viewModel.filterStateFlow.launchIn(collecting)
        // Both the first schedule and the sport list must be in before a test picks a sport out of
        // that list.
        waitFor { rows() != null && viewModel.filterStateFlow.value.sports.isNotEmpty() }
        return viewModel
    }

    @Test
    fun programsGroupByDayAndFollowTheSportFilter() {
        val viewModel = startViewModel()

        // Tomorrow's football and baseball games follow tomorrow's header; today's live games come before it.
        val tomorrow = OffsetDateTime.now(ZoneOffset.UTC).plusDays(1).formatPattern("EEEE, MMMM d")
        // Tomorrow's header and its two programs close the list; the programs before it, among
        // them p2 and p4, are today's.
        assertEquals(listOf(tomorrow, "p5", "p6"), rows()!!.takeLast(3))
        assertTrue(rows()!!.dropLast(3).containsAll(listOf("p2", "p4")))

        viewModel.selectSport(viewModel.filterStateFlow.value.sports.first { it.sportName == "Football" })
        // Selecting a sport switches the filter to the SportFilter kind, which is checked by
        // class, not by value.
        assertEquals(FilterSelection.SportFilter::class, viewModel.filters.value::class)
        // Two rows are expected: tomorrow's header and p5, the one football program.
        waitFor { rows()?.size == 2 }
        assertEquals(listOf(tomorrow, "p5"), rows())
    }

    @Test
    fun aSecondTeamWithNoProgramsShowsEmpty() {
        val viewModel = startViewModel()

        // Neither Northfield nor Lakeside plays in the one basketball program, so both team filters are empty.
        viewModel.selectSport(viewModel.filterStateFlow.value.sports.first { it.sportName == "Men's Basketball" })
        // One header plus p2 is the whole basketball schedule, so both school selections start
        // from that list.
        waitFor { rows()?.contains("p2") == true && rows()?.size == 2 }
        viewModel.selectSchool(School(1, name = "Northfield"))
        waitFor { viewModel.scheduleUiState.value == TvScheduleState.Empty }
        viewModel.selectSchool(School(2, name = "Lakeside"))
        // A second school, chosen after an empty result, must again give Empty rather than leaving
        // the earlier list in place.
        waitFor { viewModel.scheduleUiState.value == TvScheduleState.Empty }
        assertEquals(TvScheduleState.Empty, viewModel.scheduleUiState.value)
    }
}
