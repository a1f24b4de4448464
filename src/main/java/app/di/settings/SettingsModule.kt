/*
 * Registers the settings-screen Koin definitions: the theme manager and notification helper are
 * singletons, and the two view models are factories built fresh on each request.
 */
package app.di.settings

import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.notifications.NotificationSettingsHelper
import com.belvavo.android.settings.AppThemeManager
import com.belvavo.android.settings.AppThemeViewModel
import com.belvavo.android.settings.SettingsAccountViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module providing settings dependencies.
 */
val settingsModule: Module = module {
    single {
        AppThemeManager(
            sharedPreferences = get(),
        )
    }

    factory {
        AppThemeViewModel(
            appThemeManager = get(),
        )
    }

    factory {
        // Depends on the AbstractAuthManager singleton declared in the auth module, so both
        // modules must be loaded into the same container.
        SettingsAccountViewModel(
            authenticator = get<AbstractAuthManager>(),
            appNotificationSettings = get(),
        )
    }

    single {
        NotificationSettingsHelper(
            context = get(),
        )
    }
}
