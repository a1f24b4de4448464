/*
 * Round-trips entities through the database and reads them back with DAO queries, relation classes
 * and type converters. Each test gets a fresh in-memory database, because JUnit builds a new
 * instance per test, and the database is closed after each one. Date fields use one fixed kickoff
 * time with an explicit offset. Flows are read with first, and single asserts that exactly one row
 * came back.
 */
package com.belvavo.android.core_data.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.alerts.EventAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.calendar.ScoresCalendar
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.epg.EpgNetwork
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventContext
import com.belvavo.android.core_data.db.event.PlayByPlayEvent
import com.belvavo.android.core_data.db.event.EventSchool
import com.belvavo.android.core_data.db.favorites.Favorite
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.sport.Week
import com.belvavo.android.core_data.db.typeconverters.SchoolDtoListConverter
import com.belvavo.android.core_data.network.models.schools.SchoolDto
import com.belvavo.android.core_data.network.models.stats.BasketballStats
import kotlinx.coroutines.flow.first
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
class Pac12AppDatabaseTest {

    /**
     * The field initializer runs once per test instance, so no rows carry over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Pac12AppDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Time assertions below compare instants, so they still hold if a read-back value carries a
     * different offset.
     */
    private val kickoff = OffsetDateTime.parse("2024-03-02T19:00:00-08:00")

    @After
    fun close() = db.close()

    @Test
    fun eventReadsBackWithItsSchools() = runBlocking {
        val sport = Sport(sportId = 5, sportName = "Football")
        db.eventDao().upsert(Event("e1", eventTitle = "Home vs Away", sport = sport, eventSchools = listOf(School(3, "Home"), School(4, "Away"))))
        // The EventSchool join rows are stored apart from the school list embedded in Event, and
        // both are checked below.
        db.eventSchoolDao().upsert(listOf(EventSchool("e1", 3, true), EventSchool("e1", 4, false)))

        val read = db.eventDao().getEvents(listOf("e1")).first().single()
        assertEquals("Home vs Away", read.event.eventTitle)
        assertEquals(5, read.event.sport?.sportId)
        assertEquals(listOf("Home", "Away"), read.event.eventSchools.map { it.name })
        // basicSchools is compared as a set because its order is not asserted.
        assertEquals(setOf(3 to true, 4 to false), read.basicSchools.map { it.schoolId to it.homeTeam }.toSet())
    }

    @Test
    fun epgOfOneDayComesWithItsProgramTimes() = runBlocking {
        val network = listOf(EpgNetwork(null, "segment-1"))
        // The two programs start exactly one day apart.
        val days = listOf("p1" to kickoff, "p2" to kickoff.plusDays(1))
        db.epgDao().upsert(days.map { (id, _) -> Epg(id, epgTitle = "Game $id", event = Event("ev-$id"), createdEpgDate = "c", updatedEpgDate = "u") })
        // Each program time spans three hours and carries the status "L" and the same network
        // list.
        db.programTimeDao().upsert(days.map { (id, start) -> ProgramTime(0, id, start, start.plusHours(3), "L", network) })

        // The range strings cover only the kickoff's date in the same -08:00 offset, so p1 falls
        // inside it and p2, a day later, does not.
        val today = db.programTimeDao().getProgramTimesForDateRangeAsync("2024-03-02T00:00:00-08:00", "2024-03-02T23:59:59-08:00", "L")
        assertEquals(listOf("p1"), today.map { it.epgId })
        val program = db.epgDao().getEpgs(today.map { it.epgId }).first().single()
        assertEquals("Game p1", program.epg.epgTitle)
        assertEquals("ev-p1", program.epg.event?.eventId)
        assertEquals(kickoff.toInstant(), program.programTimes.single().start.toInstant())
        // The network list must survive its converter unchanged, including the null field.
        assertEquals(network, program.programTimes.single().networks)
    }

    @Test
    fun activeFavoritesComeWithSchoolAndSport() = runBlocking {
        db.schoolDao().upsert(School(3, "Home"))
        db.sportDao().upsert(Sport(sportId = 5, sportName = "Football"))
        // The second favorite is inactive and its school 4 is never stored, so only the active
        // one, with school 3, is expected.
        db.favoriteDao().upsert(listOf(Favorite(3, 5, true), Favorite(4, 5, false)))

        val favorite = db.favoriteDao().getActiveFavoritesWithSchoolAndSport().first().single()
        assertEquals(Favorite(3, 5, true), favorite.favorite)
        assertEquals("Home", favorite.school.single().name)
        assertEquals("Football", favorite.sport.single().sportName)
    }

    @Test
    fun alertLimitCountsOnlyEnabledEventAlerts() = runBlocking {
        // mapIndexed enables the first two alerts, START and FINAL, and disables CLOSE.
        db.eventAlertDao().upsert(
            listOf(TeamAlertType.START, TeamAlertType.FINAL, TeamAlertType.CLOSE).mapIndexed { i, type ->
                EventAlert("e1", kickoff, type, enabled = i < 2, lastSync = kickoff)
            }
        )
        // With no arguments, only the two enabled alerts are counted.
        assertEquals(2, db.eventAlertDao().getNumberOfEventAlertsAsync())
        // Filtering on e1, START and enabled finds the single matching alert.
        assertEquals(1, db.eventAlertDao().getNumberOfEventAlertsAsync("e1", TeamAlertType.START, true))
    }

    @Test
    fun liveEventContextReadsBackWithStatsAndLastPlay() = runBlocking {
        val context = EventContext(
            "e1", "BasketballContext", startDateTime = kickoff, gameStatus = "inprogress", period = 2,
            awayScore = 40, homeScore = 42, lastEvent = PlayByPlayEvent("4:12", "shot", "Layup"),
            closeGameAlert = true, homeBasketballStats = BasketballStats(assists = 12, fieldGoalPercentage = 0.5),
        )
        db.eventContextDao().upsert(context)

        val read = db.eventContextDao().getEventContext("e1").first()!!
        // The read value is compared with the original, apart from startDateTime, so stats, last
        // play and scores must round-trip exactly, while the time is checked as an instant below.
        assertEquals(context.copy(startDateTime = read.startDateTime), read)
        assertEquals(kickoff.toInstant(), read.startDateTime?.toInstant())
    }

    @Test
    fun seasonTextReadsBackAsStored() = runBlocking {
        val week = Week(1, "Opponent unnamed", kickoff, kickoff.plusDays(6))
        // The seasons map is keyed by year, with the weeks nested inside each Season.
        db.scoresCalendarDao().insert(ScoresCalendar(5, seasons = mapOf(2024 to Season("2024 season", startDate = kickoff, endDate = kickoff.plusMonths(3), weeks = listOf(week)))))

        val season = db.scoresCalendarDao().getById(5).first()!!.seasons.getValue(2024)
        assertEquals("2024 season" to listOf("Opponent unnamed"), season.seasonName to season.weeks.map { it.title })
    }

    @Test
    fun storedSchoolListReadsBackEverySchool() {
        // Only the id and the final home flag are set, and every other field is null, so the
        // converter must round-trip the null values too.
        val schools = listOf(3 to true, 4 to false).map { (id, home) -> SchoolDto(id, null, null, null, null, null, null, null, null, null, home) }
        val converter = SchoolDtoListConverter()
        // Converting to a string and back must yield a list equal to the original, in the same
        // order.
        assertEquals(schools, converter.stringToSchoolDtoList(converter.schoolDtoListToString(schools)))
    }
}
