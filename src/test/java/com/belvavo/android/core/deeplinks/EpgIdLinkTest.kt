package com.belvavo.android.core.deeplinks

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.auth.StandInSignIn
import com.belvavo.android.core_data.db.epg.Epg
import com.norvotix.android_player.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** A link to the program on now opens the live player with it when signed in, its details when signed out. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the playback helper keeps the first auth manager it is given.
@Config(instrumentedPackages = ["com.belvavo.android.core.deeplinks.epgid"])
class EpgIdLinkTest {
    companion object {
        @JvmStatic @BeforeClass
        fun printUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() {
        StandInSignIn.signOut()
        stopKoin()
    }

    @Test
    fun epgIdLinkOpensThePlayerSignedInAndDetailsSignedOut() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE).edit()
            .putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val opened = mutableListOf<Pair<Int, Bundle?>>()
        val nav = object : NavController(context) {
            override fun navigate(resId: Int, args: Bundle?) { opened += resId to args }
            override fun navigate(directions: NavDirections) { opened += directions.actionId to directions.arguments }
        }
        val handler = GlobalContext.get().get<DeepLinkHandler>()
        val link = JSONObject("""{"epg_id":"p2"}""")
        val auth = StandInSignIn.signIn(context)
        handler.handleJsonDeepLink(context, link, nav, auth) {}
        StandInSignIn.signOut()
        auth.refresh()
        handler.handleJsonDeepLink(context, link, nav, auth) {}

        assertEquals(listOf(R.id.epgVideoPlayerFragment, R.id.action_details), opened.map { it.first })
        assertEquals("p2", BundleCompat.getParcelable(opened[0].second!!, "epg", Epg::class.java)?.epgId)
        assertEquals("p2", opened[1].second?.getString("epgId"))
    }
}
