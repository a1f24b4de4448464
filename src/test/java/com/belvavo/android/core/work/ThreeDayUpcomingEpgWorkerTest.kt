package com.belvavo.android.core.work

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The splash schedules the 3-day worker, which stores the re-airs on now with their program times. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: WorkManager is one per sandbox, made by the first app in it.
@Config(instrumentedPackages = ["com.belvavo.android.core.work.threeday"])
class ThreeDayUpcomingEpgWorkerTest : WholeAppTest() {
    @Test
    fun splashSchedulesItAndItStoresTheReAirs() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A device names the app's process after its package; WorkManager runs work only in that process.
        context.applicationInfo.processName = context.packageName
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pointAtStandIn(context)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The re-air on now (p3 of the world) is a program only this worker keeps.
        val times = { runBlocking(Dispatchers.IO) { GlobalContext.get().get<Pac12AppDatabase>().programTimeDao().getProgramTimesForEpg("p3") } }
        for (attempt in 1..100) {
            if (times().isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        assertEquals(listOf("R"), times().map { it.broadcastStatus })
    }
}
