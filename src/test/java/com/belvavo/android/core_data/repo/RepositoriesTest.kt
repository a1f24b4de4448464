/*
 * Runs each repository against StandInServer and an in-memory Room database, and checks what the
 * repository returns or stores. graphQl() and api() write a server address to the "repos"
 * preferences under "data_api_endpoint" before they build ApolloClientProvider or
 * ApiServiceProvider. The REST client's Moshi comes from the app's networkModule, through a
 * koinApplication that is never started globally. Tests that store data read it back through DAOs
 * or raw SQL.
 */
package com.belvavo.android.core_data.repo

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.brackets.networkModule
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.vod.VodMetaTag
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.scores.UpcomingEventsRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** The repositories the screens rest on, against the stand-in server named by the endpoint setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own fresh database and
     * closes it in close().
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets runBlocking test bodies and the raw query in
     * savedVodsKeepTheirMetaTagRows use the database on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The lazy delegate starts the server only when a test first uses the default endpoint.
     * anUnreachableServerGivesTheErrorResult passes its own endpoint, so it never starts one.
     */
    private val standIn by lazy { "http://127.0.0.1:${StandInServer.start(0)}" }

    /** The app's GraphQL client, pointed at [endpoint] (the stand-in server unless a test says otherwise). */
    private fun graphQl(endpoint: String = standIn) = ApolloClientProvider(OkHttpClient(),
        context.getSharedPreferences("repos", Context.MODE_PRIVATE).apply { edit().putString("data_api_endpoint", endpoint).commit() })

    /** The REST client with the app's own Moshi (from its network module). */
    private fun api() = ApiServiceProvider(OkHttpClient(), koinApplication { modules(networkModule) }.koin.get<Moshi>(),
        context.getSharedPreferences("repos", Context.MODE_PRIVATE).apply { edit().putString("data_api_endpoint", standIn).commit() })

    @After
    fun close() = db.close()

    @Test
    fun newsAlertsAreStoredAndReturned() = runBlocking {
        // refreshNewsAlerts gives a list on success; the last test shows it gives null when the
        // server cannot be reached.
        val alerts = NewsAlertRepository(graphQl(), db).refreshNewsAlerts()!!
        assertEquals(listOf("News" to 3), alerts.map { it.label to it.maxDisplayCount })
    }

    @Test
    fun configComesMapped() = runBlocking {
        // ratingsSessionOffset is compared as the string "5", not as a number.
        assertEquals("5", ConfigRepository(graphQl()).fetchConfig()!!.config.ratingsSessionOffset)
    }

    @Test
    fun upcomingEventsComeMapped() = runBlocking {
        // first() takes a single emission of the flow and then stops collecting.
        val events = UpcomingEventsRepository(graphQl()).getUpcomingEvents().first()
        assertEquals("e7" to "Lakeside vs Summit", events.first().let { it.eventId to it.eventTitle })
        assertEquals(19, events.size)
    }

    @Test
    fun scoresCalendarIsStored() = runBlocking {
        val repository = ScoresCalendarRepository(db, api(), graphQl())
        // The refresh writes sport 8's calendar to the database, and observe reads it back; the
        // `!!` fails the test if nothing was stored.
        repository.refreshScoresCalendar(8)
        val calendar = repository.observeScoresCalendar(8).first()!!
        // One season, whose two weeks are counted.
        assertEquals(listOf(2), calendar.seasons.values.map { it.weeks.size })
        // the days of the sport's two events (one yesterday, one tomorrow)
        assertEquals(2, calendar.calendar.size)
    }

    @Test
    fun onNowProgramsAreStored() = runBlocking {
        EpgRepository(db, graphQl()).refreshOnNow()
        // The DAO is read directly, so this checks what refreshOnNow stored, not what it returned.
        val onNow = db.epgDao().getOnNowAsync()
        // p4 airs today 13:00-16:00 (world.json), so it is on now only in that window
        assertEquals(listOf("p2", "p3"), onNow.map { it.epgId } - "p4")
        // p2 is expected to be stored with its relations: one program time, two schools and one
        // sport.
        assertEquals(Triple(1, 2, 1), db.epgDao().getEpg("p2")!!.let { Triple(it.programTimes.size, it.schools.size, it.sports.size) })
    }

    @Test
    fun activeBracketComesMapped() = runBlocking {
        val bracket = BracketRepository(graphQl()).fetchBracket(7)!!
        assertEquals(Triple("b1", 7, "Tournament"), Triple(bracket.id, bracket.sport, bracket.shortTitle))
        // orEmpty treats a round with a null event list as empty; at least one round must have an
        // event.
        assertEquals(true, bracket.rounds!!.flatMap { it.events.orEmpty() }.isNotEmpty())
    }

    @Test
    fun playableVodComesMapped() = runBlocking {
        val vod = VodRepository(db, graphQl()).getVod("v1")!!
        assertEquals("Highlights: Lakeside at Northfield" to listOf("e1"), vod.title to vod.events.map { it.eventId })
    }

    @Test
    fun savedVodsKeepTheirMetaTagRows() = runBlocking {
        // the event tracker's way: the videos of an event from the REST api, saved by the repository
        val vods = api().api.getVodsAsync(eventIds = "e5").body()!!.programs
        VodRepository(db, graphQl()).saveVods(vods)
        // Raw SQL bypasses the DAO; each row becomes a VodMetaTag from its vodId and name columns,
        // and use() closes the cursor.
        val stored = db.query("SELECT vodId, name FROM VodMetaTag", null).use { c -> buildList { while (c.moveToNext()) add(VodMetaTag(c.getString(0), c.getString(1))) } }
        // every tag the world gives a vod is a row of its own
        assertEquals(vods.flatMap { it.metatags }.sortedBy { it.name }, stored.sortedBy { it.name }.ifEmpty { null })
    }

    @Test
    fun eventComesWithItsVideosAndItsLiveContextIsStored() = runBlocking {
        val repository = EventRepository(db, api(), graphQl())
        // The tracker joins the event from the server with its videos; e1 is expected to have only
        // v1.
        val loaded = repository.fetchEventTracker("e1").first()
        assertEquals("e1" to listOf("v1"), loaded.event!!.eventId to loaded.vods!!.map { it.id })
        // fetchEventContext stores e2's context, and observeEventContext reads the stored row
        // back.
        repository.fetchEventContext("e2")
        assertEquals("inprogress", repository.observeEventContext("e2").first()!!.gameStatus)
        // An id the server does not know gives null instead of an exception.
        assertNull(repository.fetchEventContext("no-such-event"))
    }

    @Test
    fun onNowProgramsComeWithTheirLiveScores() = runBlocking {
        // The polling repository pairs each on-now EPG entry with its event's live context;
        // first() stops after one emission.
        val entries = ScoresPollingRepository(EpgRepository(db, graphQl()), EventRepository(db, api(), graphQl()))
            .pollEnhancedScoreEpgs(delayMs = 5_000L).first()
        assertEquals("inprogress", entries.single { it.epg.epgId == "p2" }.eventContext!!.gameStatus)
    }

    @Test
    fun anUnreachableServerGivesTheErrorResult() = runBlocking {
        // Nothing is expected to accept connections on loopback port 1, so the request fails and
        // the repository returns its error result, null.
        assertNull(NewsAlertRepository(graphQl("http://127.0.0.1:1"), db).refreshNewsAlerts())
    }
}
