/*
 * Checks that the manifest's application object starts Koin with definitions for the splash's view
 * model, the shared preferences and the objects listed below. Each one is resolved and then thrown
 * away; a missing definition makes the get throw.
 */
package com.norvotix.android_player

import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import app.temppass.TempPassManager
import com.belvavo.android.core.deeplinks.DeepLinkHandler
import com.belvavo.android.core.ui.MenuController
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core.util.RatingPromptStore
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.norvotix.android_player.splash.vm.SplashViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Pac12ApplicationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsKoinWithWhatTheSplashAndMainActivityNeed() {
        // With no application in @Config, Robolectric builds the manifest's application before the
        // test body runs.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is Pac12Application)
        // GlobalContext.get() throws when no Koin has been started.
        val koin = GlobalContext.get()
        koin.get<SplashViewModel>()
        koin.get<SharedPreferences>()
        // These are resolved by class, so one loop covers types that have nothing in common but
        // Any.
        listOf(DeepLinkHandler::class, RatingPromptStore::class, TempPassManager::class,
            MenuController::class, OnboardingStore::class, ApiServiceProvider::class).forEach { koin.get<Any>(it) }
    }
}
