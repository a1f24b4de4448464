package app.di3

import app.format.EpgDisplayTitleFormatter
import app.format.ThumbnailExtractor
import app.format.RelativeTimeFormatter
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.providers.SchoolProvider
import org.koin.dsl.module

/**
 * Main Koin module with ViewModels
 */
val appModule = module {
    single { OnboardingStore(get(), get()) }
    single { SchoolProvider }
    single { ThumbnailExtractor() }
    single { RelativeTimeFormatter() }

    // Formatters
    // One shared instance for the whole container.
    single { EpgDisplayTitleFormatter() }
    
    // Preferences and utilities
    
}
