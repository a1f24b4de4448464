package com.belvavo.android.videoplayer.vod

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.VodRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Next/previous in the VOD player: the stored neighbours of the playing VOD, loaded from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VodNavigationViewModelTest {
    @Test
    fun nextPicksTheStoredNeighbour() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences("vod", Context.MODE_PRIVATE)
        // start(0) lets the system pick the port. commit writes synchronously, so the address is
        // stored before the client provider below is built.
        preferences.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = VodNavigationViewModel(VodRepository(db, ApolloClientProvider(OkHttpClient(), preferences)))
        // Two calls for the same id, giving different neighbours; the assertion below tells which
        // call takes effect.
        viewModel.putNeighbours("v3", "v2", "v5")
        viewModel.putNeighbours("v3", "v1", "v4")
        viewModel.selectPreviousNext("v3")
        // Read at once, without waiting, so selectPreviousNext must update previousNextFlow before
        // it returns; !! fails if no next id was set.
        val next = viewModel.previousNextFlow.value.nextVodId!!
        // first() suspends until observeVod emits, and that first emission must already carry the
        // title.
        assertEquals("Coaches Corner: Summit", viewModel.observeVod(next).first()?.title)
        db.close()
    }
}
