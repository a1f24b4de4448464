/*
 * Runs a TempPassManager on Robolectric's main looper while its preferences mark the pass as in
 * use. Each tick must report the seconds left and the PLAYING state, and stopping must store the
 * seconds watched. Koin supplies only the SharedPreferences that AppConfigStore keeps the
 * temp-access settings in.
 */
package app.temppass

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core_data.network.models.config.TempAccessSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TempPassManagerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun passInUseCountsDownAndSavesTheWatchedSeconds() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        // AppConfigStore gets its SharedPreferences through Koin, so Koin must be started before
        // the settings are saved. tearDown stops it so the next test can start its own.
        startKoin { modules(module { single<SharedPreferences> { prefs } }) }
        // The expected last tick, 597, is this 600 less the 3 seconds the store records as
        // watched.
        AppConfigStore.saveTempAccessSettings(TempAccessSettings("TempPass", 600, 1, true, ""))
        val store = TempPassPreferences(context)
        store.setUsing(true)
        val manager = TempPassManager(context, store)
        val ticks = mutableListOf<Pair<Int, TempPassManager.TempPassState>>()
        manager.callback = { seconds, state -> ticks += seconds to state }

        assertTrue(manager.canUse)
        manager.start()
        // The main looper advances through two seconds of fake time, so the manager's timed ticks
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        manager.stop()

        assertEquals(597 to TempPassManager.TempPassState.PLAYING, ticks.last())
        assertEquals(3, store.secondsWatched())
    }
}
