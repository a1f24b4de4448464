/*
 * Signs in through StandInSignIn before MainActivity starts, opens settings and drives its Compose
 * screen by text. LOG OUT must turn the button into LOG IN and clear the provider, and LOG IN must
 * navigate to selectProviderFragment. click and waitFor are the helpers for this, and tearDown
 * signs out so the sign-in does not carry into later tests.
 */
package com.belvavo.android.settings

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.auth.StandInSignIn
import com.belvavo.android.core.util.OnboardingStore
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.texts
import com.norvotix.android_player.composeNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings, signed in to a TV provider: LOG OUT signs out, and LOG IN then opens the provider picker. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (another instrumentation config): the app's objects and singletons (WorkManager among
// them) are fresh, not those an earlier test's app left.
@Config(instrumentedPackages = ["com.belvavo.android.settings"])
class SettingsFragmentTest : WholeAppTest() {
    @After
    fun tearDown() = StandInSignIn.signOut()

    /** Clicks the element that holds the first node showing [text]. */
    private fun click(view: View, text: String) {
        var node = composeNodes(view).first { text in it.texts() }
        // The node showing the text is often not the clickable one, so this walks up to the
        // nearest ancestor with OnClick; parent!! throws if the root is reached without finding
        // one.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 rounds, each sleeping 50 ms and advancing the looper's clock by 100 ms so that
        // delayed posts also run. On timeout it returns silently and leaves the failure to the
        // assertion that follows.
        repeat(100) { if (condition()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun signedInLogOutSignsOutAndLogInOpensThePicker() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        val auth = StandInSignIn.signIn(context)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.settingsFragment)
        val shown = { composeNodes(main.window.decorView).flatMap { it.texts() } }
        waitFor { "LOG OUT" in shown() }
        click(main.window.decorView, "LOG OUT")
        waitFor { "LOG IN" in shown() }
        // auth is the object signIn returned; hasProvider going false shows LOG OUT acted on that
        // very sign-in.
        assertFalse(auth.hasProvider)

        click(main.window.decorView, "LOG IN")
        waitFor { navController.currentDestination?.id == R.id.selectProviderFragment }
        assertEquals(R.id.selectProviderFragment, navController.currentDestination?.id)
    }
}
