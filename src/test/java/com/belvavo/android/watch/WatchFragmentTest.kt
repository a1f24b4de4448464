package com.belvavo.android.watch

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.temppass.TempPassManager
import com.belvavo.android.core.util.OnboardingStore
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.texts
import com.norvotix.android_player.splash.SplashState
import com.norvotix.android_player.splash.vm.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import java.time.Duration

/** Signed out, tapping a live program on Watch runs the temp-pass check (the world's pass is inactive: no trial) and opens the TV-provider picker. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's singletons (WorkManager among them) are fresh.
@Config(instrumentedPackages = ["com.belvavo.android.watch"])
class WatchFragmentTest {
    companion object {
        @JvmStatic @BeforeClass
        fun printUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun signedOutTapOnALiveProgramOpensTheProviderPicker() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE).edit()
            .putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        val splash = koin.get<SplashViewModel>()
        waitFor { splash.state.value == SplashState.Done }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        fun shown(node: SemanticsNode): List<String> = node.texts() + node.children.flatMap { shown(it) }
        // The live program's tile (p2 of the world), as the screen shows it.
        val live = { composeNodes(main.window.decorView).firstOrNull { SemanticsActions.OnClick in it.config && shown(it).any { "Riverbend at Summit" in it } } }
        waitFor { live() != null }
        live()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { navController.currentDestination?.id == R.id.selectProviderFragment }

        assertEquals(R.id.selectProviderFragment, navController.currentDestination?.id)
        assertFalse(koin.get<TempPassManager>().canUse)
    }
}
