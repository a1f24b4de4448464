/*
 * Exposes the provider's schools as a StateFlow that starts as an empty list. It stays collected
 * until five seconds after the last subscriber leaves, so resubscribing within that window reuses
 * the running collection.
 */
package com.belvavo.onboarding.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core_data.providers.SchoolProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class OnboardingLandingViewModel(private val schoolProvider: SchoolProvider) : ViewModel() {
    val schoolFlow = schoolProvider.getSchoolsFlow().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
    )
}
