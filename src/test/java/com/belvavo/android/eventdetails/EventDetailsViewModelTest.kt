/*
 * Gets EventDetailsViewModel from the Koin that startDetailsKoin builds, passing navigation
 * arguments through parametersOf. It then polls until the event's live context and its related
 * videos have both arrived, and checks the score and the video ids. startDetailsKoin is shared
 * with the other event-details test. Its caller owns the Koin it starts, which tearDown stops, and
 * the database it returns, which the caller closes.
 */
package com.belvavo.android.eventdetails

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.brackets.networkModule
import app.di.eventDetailsModule
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.RankingsRepository
import com.belvavo.android.core_data.repo.VodRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** Event details (the view model from eventDetailsModule): the event's score and its related videos, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Stops the global Koin that startDetailsKoin started, so the next test can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun detailsShowTheScoreAndRelatedVideos() {
        val db = startDetailsKoin(context)
        // the arguments MainNavDirections.actionDetails writes for e1 (Lakeside at Northfield, football)
        val args = SavedStateHandle(mapOf("epgId" to "p1", "eventId" to "e1", "sportId" to 8, "awaySchoolId" to 2, "homeSchoolId" to 1))
        // parametersOf hands the SavedStateHandle to the view model's definition in
        // eventDetailsModule.
        val viewModel = GlobalContext.get().get<EventDetailsViewModel> { parametersOf(args) }
        // The collector keeps eventLoadResult subscribed while the loop below reads its value; it
        // is cancelled before the assertions.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventLoadResult.collect {} }

        // There are at most 200 rounds, each idling the main looper and then sleeping 50 ms (about
        // 10 s). If the data never arrives, the loop ends and the assertions report what was seen.
        for (i in 1..200) {
            if (viewModel.eventLoadResult.value?.eventContext != null && viewModel.relatedVods.value.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        collector.cancel()
        // The pair is the home score first, then the away score: 28 to 21.
        assertEquals(28 to 21, viewModel.eventLoadResult.value?.eventContext?.let { it.homeScore to it.awayScore })
        assertEquals(listOf("v1"), viewModel.relatedVods.value.map { it.id })
        db.close()
    }
}

/** Event details' Koin as eventDetailsModule needs it: the stand-in server behind the network clients, an in-memory database. */
internal fun startDetailsKoin(context: Context): Pac12AppDatabase {
    // commit() writes the endpoint synchronously, before either client is created.
    val prefs = context.getSharedPreferences("details", Context.MODE_PRIVATE).apply {
        edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
    }
    val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
    // This starts the global Koin context; calling it again without stopKoin fails.
    startKoin {
        modules(networkModule, eventDetailsModule, module {
            single { db }
            single { ApiServiceProvider(OkHttpClient(), get(), prefs) }
            single { ApolloClientProvider(OkHttpClient(), prefs) }
            // The repositories' get() calls are resolved by type from the definitions above,
            // including the database.
            single { EventRepository(get(), get(), get()) }
            single { EpgRepository(get(), get()) }
            single { RankingsRepository(get(), get()) }
            single { VodRepository(get(), get()) }
        })
    }
    // The database is returned so the caller can close it when the test ends.
    return db
}
