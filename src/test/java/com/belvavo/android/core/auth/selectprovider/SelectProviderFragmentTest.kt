package com.belvavo.android.core.auth.selectprovider

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.navigation.MainNavDirections
import com.belvavo.android.core.auth.StandInSignIn
import com.belvavo.android.core.auth.webviews.AdobeAuthWebViewActivity
import com.belvavo.android.core.util.OnboardingStore
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.connectWifi
import com.norvotix.android_player.labels
import com.norvotix.android_player.composeNodes
import com.norvotix.android_player.pointAtStandIn
import com.norvotix.android_player.splash.SplashState
import com.norvotix.android_player.splash.vm.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The TV-provider picker: the providers of the stand-in server's config, featured first; choosing one starts its web sign-in,
 * whose result at the picker's redirect_url follows the auth manager's refresh.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (another instrumentation config): the app's objects and singletons (WorkManager among
// them) are fresh, not those an earlier test's app left.
@Config(instrumentedPackages = ["com.belvavo.android.core.auth.selectprovider"])
class SelectProviderFragmentTest : WholeAppTest() {
    /**
     * Signing out after the test clears the library's static signed-in provider, which would
     * otherwise outlive the test.
     */
    @After
    fun tearDown() = StandInSignIn.signOut()

    private fun waitFor(condition: () -> Boolean) {
        // Each of up to 100 rounds sleeps 50 ms of real time, then advances the main looper by 100
        // ms, so background work and looper-timed work both move. On timeout it returns silently,
        // leaving the caller's assertions to fail.
        repeat(100) { if (condition()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Opens the sign-in page as the picker asked and lets it reach the picker's redirect_url; gives the activity's result. */
    private fun reachRedirect(signIn: Intent): Int {
        val web = Robolectric.buildActivity(AdobeAuthWebViewActivity::class.java, signIn).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        // The redirect is read from the redirect_url parameter of the URL the picker put in the
        // intent's "adobe_web_url" extra, so the test never hard-codes it.
        val redirect = Uri.parse(signIn.getStringExtra("adobe_web_url")).getQueryParameter("redirect_url")
        // Calling the web view client with a main-frame redirect to that URL acts as if the page
        // had navigated there.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The activity reports its outcome by setting a result and finishing, so the wait is on
        // isFinishing before the result code is read.
        waitFor { web.isFinishing }
        return shadowOf(web).resultCode
    }

    @Test
    fun listsTheConfiguredProvidersAndChoosingOneStartsItsSignIn() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        connectWifi(context)
        val koin = GlobalContext.get()
        koin.get<OnboardingStore>().markOnboardingSeen()
        // The splash stores the config's providers.
        val splash = koin.get<SplashViewModel>()
        // Waiting for Done makes sure the providers are stored before the picker that lists them
        // is opened.
        waitFor { splash.state.value == SplashState.Done }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(MainNavDirections.actionSelectProvider())
        // shown is a lambda, so each call reads the Compose tree as it is at that moment.
        val shown = { composeNodes(main.window.decorView).flatMap { it.labels() } }
        waitFor { "Provider Two" in shown() }
        assertEquals(listOf("Select your TV Provider", "Provider One", "Provider Two", "Don't see your TV Provider?"), shown())

        var row = composeNodes(main.window.decorView).first { "Provider Two" in it.labels() }
        // The node bearing the label may not be clickable itself, so the search climbs its parents
        // to the first one with an OnClick action, and invokes it as a tap would.
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // Peeking leaves the started activity queued, so the next line can still take it.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(AdobeAuthWebViewActivity::class.java.name, signIn.component?.className)
        val url = signIn.getStringExtra("adobe_web_url")!!
        // The URL must carry a reg_code of seven uppercase hex digits followed by another
        // parameter, and the chosen provider's mso_id. The URL itself is the failure message.
        assertTrue(url, Regex("reg_code=[0-9A-F]{7}&").containsMatchIn(url) && url.contains("mso_id=ProviderTwo"))

        // Signed out, the stand-in refuses the refresh at the redirect: the picker tells of the error.
        assertEquals(33, reachRedirect(signIn))
        // The result is handed back to MainActivity by hand, carrying the code the web activity
        // finished with. The picker answers it with the error toast checked next.
        shadowOf(main).receiveResult(signIn, 33, Intent())
        assertEquals("Authentication Error", ShadowToast.getTextOfLatestToast())
        // This makes a signed-in AdobePassAuthManager Koin's auth manager, so the same sign-in
        // intent now reaches the redirect with RESULT_OK.
        StandInSignIn.signIn(context)
        assertEquals(Activity.RESULT_OK, reachRedirect(signIn))
    }
}
