package app.di3

import app.format.EpgDisplayTitleFormatter
import app.format.ProgramTimeFormatter
import app.format.ThumbnailExtractor
import app.format.RelativeTimeFormatter
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.onboarding.landing.OnboardingLandingViewModel
import com.belvavo.onboarding.selection.SportSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Main Koin module with ViewModels
 */
val appModule = module {
    viewModel { OnboardingLandingViewModel(get()) }
    viewModel { SportSelectionViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { com.belvavo.android.favorites.FavoritesViewModel(get(), get()) }
    single { OnboardingStore(get(), get()) }
    single { SchoolProvider }
    single { ThumbnailExtractor() }
    single { RelativeTimeFormatter() }

    // Formatters
    // One shared instance for the whole container.
    single { ProgramTimeFormatter() }
    single { EpgDisplayTitleFormatter() }
    
    // Preferences and utilities
    
}
