package app.di2

import org.koin.dsl.module

val eventDetailsModule = module {
    // viewModel gives the view model its SavedStateHandle. single below shares one EventAlerts.
}
