package app.di

import alerts.EventAlerts
import com.belvavo.android.eventdetails.EventDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val eventDetailsModule = module {
    // viewModel gives the view model its SavedStateHandle. single below shares one EventAlerts.
    viewModel<EventDetailsViewModel> {
        EventDetailsViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    single<EventAlerts> { EventAlerts(get(), get(), get()) }
}
