package app.di2

import alerts.EventAlerts
import com.belvavo.android.eventdetails.EventDetailsViewModel
import org.koin.dsl.module

val eventDetailsModule = module {
    // factory builds a new view model on every request. single below shares one EventAlerts.
    factory<EventDetailsViewModel> {
        EventDetailsViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    single<EventAlerts> { EventAlerts(get(), get(), get()) }
}
