/*
 * Feeds three JSON deep links through DeepLinkHandler and records, in order, the NavDirections
 * each one produces, then checks their action ids and arguments. The handler is built on
 * repositories over an in-memory Room database and on network providers that share one preferences
 * file. Navigation goes to a NavController subclass that only records the calls. Koin is started
 * with the preferences, database, API provider and a TempPassManager before the auth manager is
 * constructed, and tearDown stops Koin after each test.
 */
package com.belvavo.android.core.deeplinks

import android.app.Application
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.content.SharedPreferences
import app.temppass.TempPassManager
import app.temppass.TempPassPreferences
import com.belvavo.android.core.auth.AdobePassAuthManager
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.BracketRepository
import com.belvavo.android.core_data.repo.EpgRepository
import com.belvavo.android.core_data.repo.EventRepository
import com.belvavo.android.core_data.repo.VodRepository
import com.norvotix.android_player.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun jsonLinksRouteToStandingsDetailsAndFavorites() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // allowMainThreadQueries lets DAO calls run on the test thread that runBlocking uses.
        val db = Room.inMemoryDatabaseBuilder(context, Pac12AppDatabase::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("links", Context.MODE_PRIVATE)
        val api = ApiServiceProvider(OkHttpClient(), Moshi.Builder().build(), prefs)
        val graphQl = ApolloClientProvider(OkHttpClient(), prefs)
        val handler = DeepLinkHandler(EpgRepository(db, graphQl), VodRepository(db, graphQl), BracketRepository(graphQl), EventRepository(db, api, graphQl), api)
        val navigated = mutableListOf<NavDirections>()
        // Overriding navigate(NavDirections) appends each call to navigated instead of navigating,
        // so this controller needs no graph, and the list keeps the order of the links.
        val nav = object : NavController(context) {
            override fun navigate(directions: NavDirections) { navigated += directions }
        }
        // The module registers the preferences, database, API provider and a TempPassManager as
        // singletons in the global context, ahead of building the auth manager.
        startKoin {
            modules(module {
                single<SharedPreferences> { prefs }
                single { db }
                single { api }
                single { TempPassManager(context, TempPassPreferences(context)) }
            })
        }
        val auth = AdobePassAuthManager(context)
        // sport_id is the JSON string "3" but is read back as Int 3, the key eventID arrives as
        // argument "eventId", and the lowercase "favorites" is expected to lead to onboarding
        // landing.
        for (link in listOf("""{"dest":"Standings","sport_id":"3","season":"2024"}""", """{"dest":"Details","eventID":"e1"}""", """{"dest":"favorites"}"""))
            handler.handleJsonDeepLink(context, JSONObject(link), nav, auth) {}

        // The action ids must match one for one and in order: Standings, then Details, then
        // onboarding landing.
        assertEquals(listOf(R.id.action_standings, R.id.action_details, R.id.action_onboarding_landing), navigated.map { it.actionId })
        assertEquals(3, navigated[0].arguments.getInt("sport_id"))
        assertEquals("e1", navigated[1].arguments.getString("eventId"))
        assertEquals(true, navigated[2].arguments.getBoolean("fromDeeplink"))
    }
}
