/*
 * Registers the splash screen's Koin bindings: a single shared ConfigRepository built over the
 * graph's ApolloClientProvider, and a SplashViewModel factory that resolves every dependency from
 * the same graph.
 */
package com.norvotix.android_player.splash

import android.content.Context
import android.content.SharedPreferences
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.repo.ConfigRepository
import com.belvavo.android.settings.AppThemeManager
import com.norvotix.android_player.splash.vm.SplashViewModel
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    single<ConfigRepository> { ConfigRepository(get<ApolloClientProvider>()) }
    // The Context is wrapped in a WeakReference, which does not stop garbage collection, so the
    // view model must cope with get() returning null.
    viewModel {
        SplashViewModel(
            db = get<Pac12AppDatabase>(),
            configRepository = get<ConfigRepository>(),
            sharedPreferences = get<SharedPreferences>(),
            appThemeManager = get<AppThemeManager>(),
            context = WeakReference(get<Context>()),
        )
    }
}
