package com.norvotix.android_player.splash

import android.Manifest
import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.Screenshots
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.connectWifi
import com.norvotix.android_player.pointAtStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (another instrumentation config): the app's objects and singletons (WorkManager among
// them) are fresh, not those an earlier test's app left.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["com.norvotix.android_player.splash"]) // a common phone's screen
class SplashActivityTest : WholeAppTest() {
    @Test
    fun firstRunShowsOnboardingAndLaterRunsWatch() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A device names the app's process after its package; WorkManager runs work only in that process.
        context.applicationInfo.processName = context.packageName
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pointAtStandIn(context)
        connectWifi(context)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screenshots.save(splash, "1-splash")
        var next = shadowOf(splash).nextStartedActivity
        // The config is fetched on IO threads; the looper's clock then covers the splash's 2 s.
        for (attempt in 1..400) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The config's sponsor group and android device settings are stored: the splash's sponsor and the update prompt's versions.
        assertEquals(listOf("Sponsor One", "Sponsor Two"), runBlocking { GlobalContext.get().get<Pac12AppDatabase>().sponsorDao().getAll() }.map { it.name })
        val prefs = GlobalContext.get().get<SharedPreferences>()
        assertEquals(1 to 1, prefs.getInt("android_device_settings_min_version", -1) to prefs.getInt("android_device_settings_suggested_version", -1))
        assertEquals(AppConfigStore.UpdateStatus.REQUIRED, AppConfigStore.checkUpdateStatus(0))

        // The splash's static-data worker stores the server's four schools, which onboarding offers.
        val schools = GlobalContext.get().get<Pac12AppDatabase>().schoolDao().getAll()
        assertEquals(4, runBlocking { withTimeout(10_000) { schools.first { it?.size == 4 } } }?.size)
        assertEquals(R.id.onboardingLandingFragment, startMain(next, "2-first-run"))
        GlobalContext.get().get<OnboardingStore>().markOnboardingSeen()
        assertEquals(R.id.watchFragment, startMain(next, "3-later-run"))
    }

    /** Opens MainActivity as the splash does and gives the destination its nav graph starts at. */
    private fun startMain(intent: android.content.Intent, screenshot: String): Int? {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The destination is chosen after a database read; its screen then loads from the stand-in server.
        for (attempt in 1..100) {
            if (navController.currentDestination != null && attempt > 40) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        Screenshots.save(main, screenshot)
        return navController.currentDestination?.id
    }
}
