package com.belvavo.android.favorites

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.appModule
import com.belvavo.android.core.alerts.getAlertsModule
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.repo.FavoriteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.OffsetDateTime

/** The Edit Favorites list: a sport's heart toggles its favorite, which a later visit reads back from the database. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: SchoolProvider and SportProvider keep the database Koin first gives them.
@Config(application = Application::class, instrumentedPackages = ["com.belvavo.android.favorites"])
class FavoritesViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), Pac12AppDatabase::class.java).build()
    private val collecting = CoroutineScope(Dispatchers.IO)

    @After
    fun close() { collecting.cancel(); stopKoin(); db.close() }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** A visit to the screen: the view model Koin gives, its list collected as the screen does. */
    private fun visit() = GlobalContext.get().get<FavoritesViewModel>().also { it.uiState.launchIn(collecting); waitFor { it.football() != null } }

    private fun FavoritesViewModel.football() = uiState.value.singleOrNull()?.sports?.single { it.sport?.sportId == 3 }?.isFavorite

    @Test
    fun togglingASportsFavoritePersists() {
        startKoin { modules(module { single { db }; single { FavoriteRepository(db) } }, getAlertsModule(), appModule) }
        val sport = Sport(sportId = 3, isVisible = true)
        // With an expiry, as the static-data worker stores schools: one stored without reads back a new one each time.
        runBlocking(Dispatchers.IO) {
            db.sportDao().upsert(sport)
            db.schoolDao().insert(School(7, name = "Northfield", abbr = "nf", sports = listOf(sport), pac12 = true, expirationDate = OffsetDateTime.now().plusDays(1)))
        }
        val viewModel = visit()
        assertEquals(false, viewModel.football())

        // What EditFavoritesFragment passes for a tap on the sport's heart.
        viewModel.removeFavorite(Favorite(7, 3, true))
        waitFor { viewModel.football() == true }
        assertEquals(true, visit().football())
    }
}
