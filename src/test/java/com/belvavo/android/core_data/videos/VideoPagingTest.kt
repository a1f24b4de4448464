/*
 * Starts a global Koin that holds the network clients and repositories, then loads one refresh
 * page from FilteredVideoPagingSource. The check is that the page mixes event bundles with single
 * videos. Koin is started before the paging source is built and is stopped after each test.
 */
package com.belvavo.android.core_data.videos

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.brackets.networkModule
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.videos.datasource.FilteredVideoPagingSource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** The videos tab's paging source, bundling each page's videos by event, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPagingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * startKoin fails if a global Koin is already running, so each test must stop the one it
     * started.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun aPageComesBundledByEvent() = runBlocking {
        val preferences = context.getSharedPreferences("videos", Context.MODE_PRIVATE)
        // commit() stores the endpoint before the clients in the Koin module below read the
        // preferences.
        preferences.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        // networkModule supplies the Moshi that the ApiServiceProvider definition resolves with
        // get<Moshi>().
        startKoin {
            modules(networkModule, module {
                single { ApiServiceProvider(OkHttpClient(), get<Moshi>(), preferences) }
                single { ApolloClientProvider(OkHttpClient(), preferences) }
                // Each get() is resolved by type from this module: ApiServiceProvider first, then
                // ApolloClientProvider, in the constructor's order.
                single { EventRepository(db, get(), get()) }
                single { EpgRepository(db, get()) }
            })
        }
        // Refresh takes a null key, a load size of 10 and no placeholders. The cast fails the test
        // with a ClassCastException if the load returns an error result instead of a page.
        val page = FilteredVideoPagingSource(null, null, null, null, null, true, null, null)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        val events = page.data.filterIsInstance<VideoContent.Event>()
        // Sorting makes the check independent of the order of the bundles on the page.
        assertEquals(listOf("e1", "e5", "e6"), events.map { it.eventData!!.eventId }.sorted())
        // each show has one video here, too few for a show bundle
        assertEquals(listOf("v3", "v5"), page.data.filterIsInstance<VideoContent.Basic>().map { it.vod.id }.sorted())
        db.close()
    }
}
