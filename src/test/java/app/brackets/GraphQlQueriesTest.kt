/*
 * Checks that the app's GraphQL queries, sent through ApolloClientProvider, parse into their
 * generated models. Before each test a JDK HttpServer starts on a free local port, and the
 * provider is pointed at it through shared preferences. The server answers each request with the
 * canned JSON for its operationName and logs the request in operations. Two tests use runOnStandIn
 * instead, so their expected values come from StandInServer rather than from answers.
 */
package app.brackets

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** Each query a job runs, sent by the app's Apollo client to a local server, parses into the app's models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphQlQueriesTest {
    /**
     * One sport object, nested into the event, brackets, schools, bracket and standings answers,
     * so each of them carries the same sport fields.
     */
    private val sport = """{"__typename":"Sport","id":1,"name":"Football","hasScores":true,"hasStandings":true,
        "hasEnhancedScoreUnits":false,"weight":1,"featured":true,"featuredWeight":1,"standingsWeight":1,"inSeason":true,
        "isVisible":true,"url":"u","scheduleUrl":"s","defaultDuration":180,"hasContext":false,"isWeekBased":true,
        "videoFilterWeight":1,"sdp":false}"""
    /**
     * The event embeds the sport. The programs and scores answers both use it, which is why the
     * scores test expects this title.
     */
    private val event = """{"__typename":"Event","id":"e1","url":"u","title":"Utah at Oregon","published":true,
        "deleted":false,"created":"c","updated":"u","gameType":"regular","sport":$sport,"hidden":false,"cancelEvent":false}"""
    /**
     * Keyed by the operationName the client sends. getSportById answers with a GraphQL errors
     * array and null data, which the error test relies on.
     */
    private val answers = mapOf(
        "getOnNowAllPrograms" to """{"data":{"onNowAll":[{"__typename":"Epg","id":"p1","slotID":"s1","event":[$event],
            "title":"Game Day","created":"c","updated":"u"}]}}""",
        "getScoresEvents" to """{"data":{"events":{"events":[$event],"hasNextPage":false}}}""",
        "getActiveBrackets" to """{"data":{"brackets":{"brackets":[{"id":"b1","sport":$sport,"shortTitle":"Hoops"}],
            "has_next_page":false}}}""",
        "getSports" to """{"data":{"sports":{"sports":[{"id":3,"name":"Baseball"}]}}}""",
        "getVideos" to """{"data":{"vods":{"vods":[{"__typename":"Vod","created":"c","duration":90,"pac12Now":false,
            "id":"v1","locked":false,"title":"Highlights","updated":"u","url":"u"}],"has_next_page":true}}}""",
        "getConfig" to """{"data":{"config":{"config":{"ratingsSessionOffset":"3","ratingsReminderDays":"7",
            "tempAccessSettings":{"mvpdId":"temp","playDuration":10,"resetFrequency":24,"active":true,"lastReset":"r"},
            "trendingSettings":{"defaultIconShortVodCount":1,"defaultIconMediumVodCount":2,"defaultIconLongVodCount":3,
            "defaultRankLength":"short"}},"adobePassTokenUrl":"https://token.example/"}}}""",
        "getPac12Schools" to """{"data":{"schools":{"schools":[{"__typename":"School","id":9,"name":"Oregon","abbr":"ORE",
            "isPac12":true,"sports":[$sport]}]}}}""",
        "getBracket" to """{"data":{"bracket":{"id":"b2","sport":$sport,"bracketPools":[{"name":"West","bracketSchools":[
            {"school":{"name":"Oregon","abbr":"ORE"},"tournamentSeed":1,"tournamentRecord":"3-0"}]}]}}}""",
        "getStandingsForSport" to """{"data":{"standing":{"hasDivisions":false,"sport":$sport,"overall_standings":[{
            "conference_losses":1,"conference_wins":8,"overall_losses":2,"overall_wins":10,"school":{"__typename":"School",
            "id":9,"name":"Oregon","abbr":"ORE","isPac12":true}}]}}}""",
        "getSearchVideos" to """{"data":{"vods":{"vods":[{"id":"v2","created":"c","duration":60,"title":"Dunk"}],"has_next_page":false}}}""",
        "getSportById" to """{"errors":[{"message":"Sport not found"}],"data":null}""",
    )
    /**
     * JUnit makes a new instance for each test, so this list starts empty and operations.single()
     * counts only that test's requests.
     */
    private val operations = mutableListOf<String>()
    private lateinit var server: HttpServer
    private lateinit var provider: ApolloClientProvider

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the endpoint is written.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val params = exchange.requestURI.rawQuery.split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            operations += "${exchange.requestMethod} ${exchange.requestURI.path} ${params["operationName"]}"
            // getValue throws for an operation missing from answers, so an unexpected query gets
            // no body.
            val body = answers.getValue(params["operationName"]!!).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count. Closing the body through use ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("test", 0)
        // commit writes synchronously, so the provider built next reads this endpoint. The
        // programs test shows requests arriving at /graphql/ under it.
        prefs.edit().putString("data_api_endpoint", "http://127.0.0.1:${server.address.port}").commit()
        provider = ApolloClientProvider(OkHttpClient(), prefs)
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * runBlocking turns Apollo's suspending execute into a plain call. dataAssertNoErrors on the
     * response throws when errors are present or data is null.
     */
    private fun <D : Query.Data> run(query: Query<D>) = runBlocking { provider.apolloClient.query(query).execute() }

    /** The app's client against the stand-in server, which executes the query text over its world. */
    private fun <D : Query.Data> runOnStandIn(query: Query<D>) = runBlocking {
        // A separate preferences file keeps this endpoint apart from the one the local server's
        // provider reads. The value after the host is what StandInServer.start(0) returns.
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("stand-in", 0)
        prefs.edit().putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        ApolloClientProvider(OkHttpClient(), prefs).apolloClient.query(query).execute()
    }

    @Test
    fun epgOnNowParsesPrograms() {
        // single() fails unless the answer holds exactly one program.
        val program = run(GetOnNowAllProgramsQuery()).dataAssertNoErrors.onNowAll!!.single().playerProgram
        assertEquals("Game Day", program.title)
        assertEquals("Football", program.event!!.single().scoreBugEvent.sport.sport.name)
        // The whole query went out as one GET to /graphql/ naming its operation.
        assertEquals("GET /graphql/ getOnNowAllPrograms", operations.single())
    }

    @Test
    fun scoresEventsParse() {
        // The local server ignores variables, so the canned answer is the same whatever sports
        // list is sent.
        val events = run(GetScoresEventsQuery(sports = Optional.present(listOf(1)))).dataAssertNoErrors.events!!
        assertEquals("Utah at Oregon", events.events!!.single().scoreBugEvent.title)
    }

    @Test
    fun activeBracketParses() {
        val bracket = run(GetActiveBracketsQuery(sportId = Optional.present(1))).dataAssertNoErrors.brackets!!.brackets!!.single()
        assertEquals("Hoops", bracket.shortTitle)
        assertEquals(1, bracket.sport.sport.id)
    }

    @Test
    fun bracketParsesPools() {
        val pool = run(GetBracketQuery("b2")).dataAssertNoErrors.bracket!!.bracketPools!!.single()
        assertEquals("ORE", pool.bracketSchools!!.single().school.abbr)
        assertEquals("3-0", pool.bracketSchools!!.single().tournamentRecord)
    }

    @Test
    fun standingsParse() {
        val row = run(GetStandingsForSportQuery(1, Optional.present("2024"))).dataAssertNoErrors.standing!!.overall_standings!!.single()!!
        assertEquals(8, row.conference_wins)
        assertEquals("Oregon", row.school.school.name)
    }

    @Test
    fun searchFindsVideos() {
        val vod = run(SearchVideosQuery(search_term = Optional.present("dunk"))).dataAssertNoErrors.vods!!.vods!!.single()!!
        assertEquals("Dunk", vod.title)
    }

    @Test
    fun sportsParse() {
        assertEquals("Baseball", run(GetSportsQuery(Optional.present(true))).dataAssertNoErrors.sports!!.sports!!.single().name)
    }

    @Test
    fun schoolsParse() {
        val school = run(GetPac12SchoolsQuery(all = Optional.present(true))).dataAssertNoErrors.schools!!.schools!!.single()
        assertEquals("ORE", school.fullSchool.abbr)
        assertEquals("Football", school.fullSchool.sports!!.single().sport.name)
    }

    @Test
    fun videosParse() {
        val vods = run(GetVideosQuery(pagesize = Optional.present(10))).dataAssertNoErrors.vods!!
        assertEquals("Highlights", vods.vods!!.single().playerVideo.title)
    }

    @Test
    fun configParses() {
        val config = run(GetConfigQuery()).dataAssertNoErrors.config!!
        assertEquals(10, config.config.tempAccessSettings.playDuration)
        assertEquals("https://token.example/", config.adobePassTokenUrl)
    }

    @Test
    fun graphQlErrorAnswerComesBackAsErrors() {
        // dataAssertNoErrors would throw on this answer, so the response is read directly: data
        // stays null and the errors array is parsed.
        val response = run(GetSportByIdQuery(7))
        assertNull(response.data)
        assertEquals("Sport not found", response.errors!!.single().message)
    }

    @Test
    fun eventParsesWithItsVideosAndPrograms() {
        // These values come from StandInServer, not from answers. Its event has a different title,
        // and onNow is an empty list rather than null.
        val data = runOnStandIn(GetEventQuery("e1")).dataAssertNoErrors
        assertEquals("Lakeside at Northfield", data.event!!.scoresEvent.title)
        assertEquals(listOf("v1"), data.vods!!.vods!!.map { it.eventVod.id })
        assertEquals(listOf("p1"), data.epgs!!.epgs!!.map { it.eventEpg.id })
        assertEquals(0, data.onNow!!.size)
    }

    @Test
    fun displayVideosComeGrouped() {
        // Videos come back grouped by type, in the order event then show, each group with its
        // video ids.
        val page = runOnStandIn(GetDisplayVideosQuery(sports = Optional.present(listOf(8)))).dataAssertNoErrors.displayvods!!
        assertEquals(listOf("event" to listOf("v1"), "show" to listOf("v3")), page.displayvods!!.map { it.type to it.vods!!.map { v -> v.vod.id } })
    }
}
