package com.belvavo.android.scores

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.temppass.TempPassManager
import com.belvavo.android.core.epoxymodels.EpgEventView
import com.belvavo.android.core.util.OnboardingStore
import com.google.android.material.chip.Chip
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.connectWifi
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.splash.SplashActivity
import com.norvotix.android_player.texts
import eventstatus.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Signed out, Watch on the live game's Scores card runs the temp-pass check (the world's pass is inactive: no trial) and opens the TV-provider picker. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: EpgPlaybackHelper keeps the auth manager of the Koin it first injects from.
@Config(instrumentedPackages = ["com.belvavo.android.core.providers"])
class ScoresFragmentTest : WholeAppTest() {
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; Thread.sleep(50); repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() } }
    }

    @Test
    fun signedOutWatchOnTheLiveGameOpensTheProviderPicker() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A device names the app's process after its package; WorkManager runs work only in that process.
        context.applicationInfo.processName = context.packageName
        pointAtStandIn(context)
        connectWifi(context)
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        // From the app's start: the splash stores the world's config (its temp pass is inactive), then MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (attempt in 1..400) {
            if (shadowOf(splash).peekNextStartedActivity() != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.scoresFragment
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        // Basketball, as the sport chip's menu selects it: today's live game e2 with its Watch button.
        waitFor { navController.currentDestination?.id == R.id.scoresFragment && "Riverbend" in composeNodes(main.window.decorView).flatMap { it.texts() } }
        val pager = navHost.childFragmentManager.primaryNavigationFragment as ScoresViewPagerFragment
        pager.viewModel.selectSport(pager.viewModel.sportFilters.value.sports.first { it.sportId == 7 })
        val watch = { composeNodes(main.window.decorView).firstOrNull { "Watch" in it.texts() } }
        waitFor { watch() != null }
        var button = watch() ?: error("Scores shows ${composeNodes(main.window.decorView).flatMap { it.texts() }}")
        while (SemanticsActions.OnClick !in button.config) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { navController.currentDestination?.id == R.id.selectProviderFragment }

        assertEquals(R.id.selectProviderFragment, navController.currentDestination?.id)
        assertFalse(koin.get<TempPassManager>().canUse)
    }

    /** A card's CTA row with an alert listener shows the alert button for a scheduled game, not for a cancelled one. */
    @Test
    fun ctaRowShowsTheAlertButtonOnlyWhereTheGameStateAllowsIt() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val alertButton = { state: GameState ->
            EpgEventView(context).run {
                // as EpgCtaModel binds the row: the state, showAlertButton (false), the alert listener, then bindListeners
                setEventStatus(state); setAlertVisible(false); alertButtonListener = {}; bindListeners()
                findViewById<View>(R.id.alert_button).visibility
            }
        }
        assertEquals(View.VISIBLE, alertButton(GameState.SCHEDULED))
        assertEquals(View.GONE, alertButton(GameState.CANCELLED))
    }

    /** A card's CTA row that gets its listener on a later bind of the same live game shows the CTA button. */
    @Test
    fun ctaRowShowsTheCtaButtonOnceItsListenerComes() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        EpgEventView(context).run {
            // as EpgCtaModel binds the row with no listener, then diff-binds it with one: the state is the same, so only the listener is set
            setEventStatus(GameState.LIVE); listener = null; bindListeners()
            listener = {}; bindListeners()
            assertEquals(View.VISIBLE, findViewById<View>(R.id.cta_button).visibility)
        }
    }

    /** The CTA button of a live, a recap and a pre-game row each has its own background. */
    @Test
    fun ctaButtonTakesEachStatesBackground() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val background = { state: GameState ->
            EpgEventView(context).run { setEventStatus(state); findViewById<Chip>(R.id.cta_button).chipBackgroundColor?.defaultColor }
        }
        assertEquals(3, listOf(GameState.LIVE, GameState.POST_GAME_RECAP, GameState.PRE_GAME).map(background).toSet().size)
    }
}
