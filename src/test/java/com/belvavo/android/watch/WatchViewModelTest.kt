package com.belvavo.android.watch

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.FavoriteRepository
import com.belvavo.android.core_data.repo.NewsAlertRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.ScoresPollingRepository
import app.di.appModule
import app.tiles.mappers.LiveEventContentTileMapper
import com.squareup.moshi.Moshi
import epg.EpgUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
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

/** The Watch tab's view model: live, on-now and upcoming programs, the news alert and brackets, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchViewModelTest {
    /**
     * Instance fields, and JUnit creates a new instance for each test, so each test gets its own
     * database.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * On the IO dispatcher, so collection goes on without the main looper being idled.
     */
    private val collecting = CoroutineScope(Dispatchers.IO)
    /**
     * Kept so close() can cancel its scope; it stays null if the test fails before building one.
     */
    private var viewModel: WatchViewModel? = null

    @After
    fun close() {
        collecting.cancel()
        // Nothing here clears the ViewModel, which is what would normally cancel viewModelScope,
        // so it is cancelled by hand.
        viewModel?.viewModelScope?.cancel()
        db.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds of a main-looper drain and a 50 ms sleep, about 10 s; it never throws.
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun screenStateHoldsTheServersPrograms() {
        val prefs = context.getSharedPreferences("watch", Context.MODE_PRIVATE).apply {
            // commit writes synchronously, so the providers built next see the endpoint.
            edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        }
        // Both providers read the same preferences, so GraphQL and REST calls go to the same
        // server.
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        val api = ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), prefs)
        // This one EpgRepository is passed both to the view model and to ScoresPollingRepository.
        val epgs = EpgRepository(db, graphQl)
        val viewModel = WatchViewModel(
            BracketRepository(graphQl), epgs, FavoriteRepository(db), NewsAlertRepository(graphQl, db),
            RankingsRepository(api, graphQl), ScoresPollingRepository(epgs, EventRepository(db, api, graphQl))
        )
        this.viewModel = viewModel
        // Only enhancedEpgPrograms gets a collector from this test; the other three values in the
        // wait are read from .value alone.
        viewModel.enhancedEpgPrograms.launchIn(collecting)
        waitFor { viewModel.enhancedEpgPrograms.value.isNotEmpty() && viewModel.newsAlert.value != null && viewModel.brackets.value.isNotEmpty() && viewModel.epgPrograms.value.isNotEmpty() }

        // Live programs group under "LD", re-airs under "R"; each row gets its tile and status pill as the screen draws them.
        val live = viewModel.enhancedEpgPrograms.value.getValue("LD").first { it.epg.epgId == "p2" }
        // single fails unless exactly one program is grouped under R.
        val reAir = viewModel.enhancedEpgPrograms.value.getValue("R").single()
        // The mappers come from a new Koin application built from appModule and watchModule; the
        // view model above does not come from it.
        val koin = koinApplication { modules(appModule, watchModule) }.koin
        assertEquals("LIVE", koin.get<LiveEventContentTileMapper>().toLiveContentTile(live.epg, live.eventContext).contentTilePillUI?.pillText)
        // Compared as a pair, so a failure shows both the id and the pill text.
        assertEquals("p3" to "RE-AIR", reAir.epg.epgId to koin.get<EpgUseCase>()(reAir.epg).contentTilePillUI?.pillText)
        assertEquals(true, viewModel.epgPrograms.value.any { it.epgId == "p4" })
        assertEquals("The basketball tournament final is on demand now.", viewModel.newsAlert.value?.text)
        // Order matters: b2 before b1.
        assertEquals(listOf("b2", "b1"), viewModel.brackets.value.map { it.id })
    }
}
