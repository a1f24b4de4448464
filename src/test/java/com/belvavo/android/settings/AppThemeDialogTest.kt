/*
 * Starts the whole app through MainActivity with the endpoint pointed at the server and onboarding
 * marked seen, then navigates to settings. It shows AppThemeDialog on the nav host's child
 * fragment manager and clicks its second radio button. It then checks three things: only that
 * button is checked, AppCompatDelegate's default night mode is MODE_NIGHT_NO, and the
 * AppThemeManager held by Koin reports the same mode as saved.
 */
package com.belvavo.android.settings

import android.app.Application
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.util.OnboardingStore
import com.norvotix.android_player.MainActivity
import com.norvotix.android_player.R
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings' theme dialog: its three options are one group, and picking Light applies that theme and keeps it. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (another instrumentation config), as SettingsFragmentTest has.
@Config(instrumentedPackages = ["com.belvavo.android.settings.ui"])
class AppThemeDialogTest : WholeAppTest() {
    @Test
    fun pickingLightLeavesOnlyLightCheckedAppliesAndKeepsIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(context)
        GlobalContext.get().get<OnboardingStore>().markOnboardingSeen()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.settingsFragment)
        // Drains the main looper so the navigation to settings finishes before the dialog is added
        // to the same child fragment manager.
        shadowOf(Looper.getMainLooper()).idle()

        // As the settings screen's theme row opens it
        val dialog = AppThemeDialog().also { it.show(navHost.childFragmentManager, "change_app_theme_dialog") }
        shadowOf(Looper.getMainLooper()).idle()
        // The buttons are read in order radioOne, radioTwo, radioThree, so index 1 is the option
        // whose click must give MODE_NIGHT_NO.
        val options = listOf(R.id.radioOne, R.id.radioTwo, R.id.radioThree).map { dialog.requireView().findViewById<RadioButton>(it) }
        options[1].performClick()

        assertEquals(listOf(false, true, false), options.map { it.isChecked })
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // Reading through Koin's AppThemeManager checks that the choice was stored, not only set
        // on the delegate for this process.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, GlobalContext.get().get<AppThemeManager>().getSavedTheme())
    }
}
