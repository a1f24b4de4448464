/*
 * Sets the dark theme through an AppThemeViewModel over a SharedPreferences file of its own. It
 * checks that AppCompatDelegate now uses MODE_NIGHT_YES and that a second view model over the same
 * preferences reads that mode back. For this test Koin holds only a FirebaseAnalytics single, and
 * tearDown stops it.
 */
package com.belvavo.android.settings

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun darkThemeIsAppliedAndKeptForTheNextStart() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        startKoin { modules(module { single { FirebaseAnalytics.getInstance(context) } }) }
        val prefs = context.getSharedPreferences("app_theme_test", Context.MODE_PRIVATE)

        AppThemeViewModel(AppThemeManager(prefs)).setDarkTheme()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new view model and manager over the same preferences can only report MODE_NIGHT_YES if
        // setDarkTheme stored it, as for the next start.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppThemeViewModel(AppThemeManager(prefs)).getThemeMode())
    }
}
