package com.belvavo.android.settings

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core.auth.AdobePassAuthManager
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAccountViewModelTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun notificationsBannerFollowsTheSystemSettingAndNoProviderIsSignedIn() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        startKoin { modules(module { single { context.getSharedPreferences("settings-test", Context.MODE_PRIVATE) } }) }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val viewModel = SettingsAccountViewModel(AdobePassAuthManager(context), NotificationSettingsHelper(context))
        assertEquals(true to null, viewModel.notificationsDisabled.value to viewModel.authState.value)

        notifications.setNotificationsEnabled(true)
        viewModel.updateNotificationsDisabled()
        assertEquals(false, viewModel.notificationsDisabled.value)
    }
}
