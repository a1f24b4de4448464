/*
 * Builds EpgViewModel by hand, without Koin, on an in-memory Room database, with a
 * NotificationRepository that only records its calls. It checks that updating a team alert returns
 * SUCCESS and that subscribeToTopics passes its topic list to subscribe unchanged. The
 * ApolloClientProvider gets a plain OkHttpClient and the "epg" preferences, and no server is
 * started.
 */
package com.belvavo.android.videoplayer.epg

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.alerts.AlertResult
import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.EpgRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.OffsetDateTime

/** A team alert switched on in the player's 'more content' list is saved and its topic subscribed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgViewModelTest {
    @Test
    fun teamAlertOnSubscribesItsTopic() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // In memory, so nothing persists between tests. allowMainThreadQueries lets Room run
        // queries on the calling thread.
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        // Records calls in order, so the assertion can check both that subscribe ran once and that
        // unsubscribe never ran.
        val calls = mutableListOf<String>()
        // Each override only appends a line, so no messaging service is reached.
        val topics = object : NotificationRepository {
            override suspend fun subscribe(topics: List<String>?, eventId: String?) { calls += "subscribe $topics" }
            override suspend fun unsubscribe(topics: List<String>?, eventId: String?) { calls += "unsubscribe $topics" }
        }
        val viewModel = EpgViewModel(
            EpgRepository(db, ApolloClientProvider(OkHttpClient(), context.getSharedPreferences("epg", 0))),
            TeamAlertsRepository(db), topics, NotificationSettingsHelper(context)
        )
        // TeamAlert's arguments go by position. The test only requires updateTeamAlert to report
        // SUCCESS for a START alert with its flag set to true.
        assertEquals(AlertResult.SUCCESS, viewModel.updateTeamAlert(TeamAlert(1, 2, TeamAlertType.START, true, OffsetDateTime.now())))
        viewModel.subscribeToTopics(listOf("ABC_XYZ_Start"), null)
        // Exactly one call, written from the list's toString: subscribe [ABC_XYZ_Start].
        assertEquals(listOf("subscribe [ABC_XYZ_Start]"), calls)
        db.close()
    }
}
