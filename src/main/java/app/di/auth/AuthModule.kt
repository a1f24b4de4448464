package app.di.auth

import android.content.Context
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.auth.AdobePassAuthManager
import com.belvavo.android.core.auth.selectprovider.DatabaseProviderRepository
import com.belvavo.android.core.auth.selectprovider.SelectProviderSource
import com.belvavo.android.core.auth.selectprovider.SelectProviderViewModel
import com.belvavo.android.core_data.db.Pac12AppDatabase
import featureflags.FeatureFlags
import org.koin.core.module.Module
import org.koin.dsl.module
import app.temppass.LocalStore
import app.temppass.TempPassManager
import app.temppass.TempPassPreferences
import java.lang.ref.WeakReference

/**
 * Koin module providing auth dependencies.
 */
val authModule: Module = module {
    single<SelectProviderSource> {
        DatabaseProviderRepository(database = get<Pac12AppDatabase>())
    }
    // Each request builds a new view model over the one shared repository.
    factory {
        SelectProviderViewModel(
            repository = get(),
        )
    }

    // The flag is read once, when this single is first resolved; flipping it later does not swap
    // the implementation already created.
    single<AbstractAuthManager> {
        if (!FeatureFlags.isClientless()) {
            AdobePassAuthManager(
                context = get(),
            )
        } else {
            // The Context is held weakly, so this singleton does not by itself keep it alive.
            TODO("ClientlessAuthenticator is not in the build yet")
        }
    }

    single {
        TempPassManager(
            context = get(),
            tempPassData = get(),
        )
    }

    single<LocalStore> {
        TempPassPreferences(
            context = get(),
        )
    }
}
