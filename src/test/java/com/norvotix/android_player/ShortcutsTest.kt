/*
 * Reads the shortcuts XML named by the launcher activity's meta-data and takes each intent element
 * in document order. Each intent's extras are handed to a freshly built MainActivity, and the
 * destination its nav controller reaches is recorded.
 */
package com.norvotix.android_player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Xml
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.util.OnboardingStore
import com.norvotix.android_player.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** Each shortcut the launcher activity publishes opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest : WholeAppTest() {
    @Test
    fun eachShortcutOpensItsScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        // With onboarding marked as seen, MainActivity does not start at the onboarding landing,
        // as the splash test's later run shows.
        GlobalContext.get().get<OnboardingStore>().markOnboardingSeen()
        val launcher = context.packageManager.getActivityInfo(ComponentName(context, SplashActivity::class.java), PackageManager.GET_META_DATA)
        val xml = context.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        val opened = mutableListOf<Int?>()
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            // Only intent start tags matter; parseIntent then moves the parser past that element.
            if (xml.eventType != XmlPullParser.START_TAG || xml.name != "intent") continue
            val shortcut = Intent.parseIntent(context.resources, xml, Xml.asAttributeSet(xml))
            assertEquals(SplashActivity::class.java.name, shortcut.component?.className)
            // The splash hands its launch extras on to MainActivity.
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtras(shortcut)).setup().get()
            // The main looper is idled so that navigation posted during setup has run before the
            // destination is read.
            shadowOf(Looper.getMainLooper()).idle()
            opened += (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id
        }
        // The order follows the intent elements in the XML, so reordering the shortcuts means
        // reordering this list.
        assertEquals(listOf(R.id.scoresFragment, R.id.videosFragment, R.id.tvScheduleFragment), opened)
    }
}
