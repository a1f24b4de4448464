/*
 * Declares the Koin module for alerts. It provides both alert repositories as singletons and
 * builds both alert view models, and every constructor argument is resolved from the Koin graph.
 */
package com.belvavo.android.core.alerts

import com.belvavo.android.core.alerts.event.EventAlertsRepository
import com.belvavo.android.core.alerts.event.EventAlertsViewModel
import com.belvavo.android.core.alerts.team.TeamAlertsRepository
import com.belvavo.android.core.alerts.team.TeamAlertsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Returns the same module instance on every call.
 */
fun getAlertsModule(): Module {
    return alertsModule
}

private val alertsModule = module {
    // A single keeps one repository per Koin context, shared by every view model that asks for it.
    single {
        TeamAlertsRepository(
            get(),
        )
    }
    single {
        EventAlertsRepository(
            pac12AppDatabase = get(),
        )
    }
    // Each get() takes its type from the matching constructor parameter, so every such type must
    // be registered in some loaded module.
    viewModel {
        TeamAlertsViewModel(
            get(),
            get(),
            get(),
        )
    }
    viewModel {
        EventAlertsViewModel(
            eventAlertsRepository = get(),
            topicSubscriptionHelper = get(),
            appNotificationSettings = get(),
        )
    }
}
