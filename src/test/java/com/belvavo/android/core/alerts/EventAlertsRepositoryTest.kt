/*
 * Checks the event alerts repository against an in-memory Room database. With 100 alerts stored,
 * saving one already stored succeeds, while saving a new one returns MAX_LIMIT and stores nothing.
 * It also checks the topic key built from an event id and an alert type.
 */
package com.belvavo.android.core.alerts

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.EventAlertsRepository
import com.belvavo.android.core.alerts.event.toAlertKey
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.alerts.EventAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventAlertsRepositoryTest {

    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Pac12AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun hundredAlertsAreTheCapAndTopicsAreEventAndType() = runBlocking {
        val date = OffsetDateTime.parse("2030-03-02T19:00:00Z")
        val repository = EventAlertsRepository(db)
        // The DAO is filled directly, bypassing the repository, to reach the cap of 100 before any
        // save.
        db.eventAlertDao().upsert((1..100).map { EventAlert("e$it", date, TeamAlertType.START, true, date) })

        // A stored alert saved again adds nothing; a new one would make 101.
        assertEquals(AlertResult.SUCCESS, repository.saveEventAlerts(listOf(EventAlert("e1", date, TeamAlertType.START, true, date))))
        assertEquals(AlertResult.MAX_LIMIT, repository.saveEventAlerts(listOf(EventAlert("e101", date, TeamAlertType.FINAL, true, date))))
        // MAX_LIMIT must leave the database untouched, so no enabled FINAL alert exists for e101.
        assertEquals(0, db.eventAlertDao().getNumberOfEventAlertsAsync("e101", TeamAlertType.FINAL, true))

        // The key joins the event id and the alert type's name with an underscore, giving
        // "e101_Final" for FINAL.
        assertEquals("e101_Final", EventAlertsData("e101", date, "MBK", false, null).toAlertKey(TeamAlertType.FINAL))
    }
}
