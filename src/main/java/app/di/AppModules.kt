/*
 * Declares the app's Koin module, where viewModel entries build a new ViewModel for each owner and
 * single entries are created once, on first request, and then shared. Each get() asks the
 * container for an instance of the type the constructor expects at that position. Koin resolves
 * these lazily, so an entry may depend on a definition declared further down. TvScheduleViewModel
 * does this with the mapper.
 */
package app.di

import app.format.EpgDisplayTitleFormatter
import app.format.ProgramTimeFormatter
import app.format.ScheduleFormatter
import app.format.ThumbnailExtractor
import app.format.RelativeTimeFormatter
import app.pills.ContentPillCategoryConverter
import app.pills.ContentPillUiCreator
import app.reminders.ReminderAlarmScheduler
import app.reminders.ReminderPreferences
import app.tiles.mappers.EpgContentTileMapper
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core_data.providers.SchoolProvider
import com.belvavo.android.tvschedule.TvScheduleViewModel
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

    // The last argument resolves to the single EpgContentTileMapper defined under Mappers below,
    // so every schedule ViewModel shares one mapper instance.
    viewModel { 
        TvScheduleViewModel(
            get(), // EpgRepository
            get(), // SportRepository
            get(), // RankingsRepository
            get()  // EpgContentTileMapper
        )
    }
    
    // Formatters
    single { ScheduleFormatter() }
    single { ProgramTimeFormatter() }
    single { EpgDisplayTitleFormatter() }
    
    // Preferences and utilities
    single { ReminderPreferences() }
    single { ReminderAlarmScheduler(get()) }
    
    // Mappers
    single {
        // Dependencies are resolved in this order before being passed on
        val epgDisplayTitleFormatter: EpgDisplayTitleFormatter = get()
        val contentPillCategoryConverter: ContentPillCategoryConverter = get()
        val thumbnailExtractor: ThumbnailExtractor = get()
        val contentPillUiCreator: ContentPillUiCreator = get()
        // The arguments follow the constructor's order, not the resolution order above. The typed
        // locals tell each get() which type to fetch.
        EpgContentTileMapper(
            epgDisplayTitleFormatter,
            thumbnailExtractor,
            contentPillCategoryConverter,
            contentPillUiCreator
        )
    }
}
