/*
 * Turns the repository's provider flow into screen state for the provider picker. uiState maps
 * each emitted list to a Success that carries fixed header and footer texts plus the providers,
 * split with featured ones first in their original order. For example, [A featured, B, C featured]
 * becomes Featured A, Featured C, Provider B. Until the first emission the state is Empty.
 */
package com.belvavo.android.core.auth.selectprovider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavo.android.core.auth.selectprovider.ui.ProviderListItems
import com.belvavo.android.core.auth.selectprovider.ui.SelectProviderHeaderState
import com.belvavo.android.core.auth.selectprovider.ui.SelectProviderState
import com.belvavo.android.core_data.db.provider.Pac12Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SelectProviderViewModel (
    private val repository: SelectProviderSource
): ViewModel() {

    /**
     * Header and footer texts are constant strings, rebuilt on each emission.
     */
    private fun buildHeaderText () =
        SelectProviderHeaderState("Select your TV Provider")

    private fun buildFooterText () =
        SelectProviderHeaderState("Don't see your TV Provider?")

    // Featured providers first, then the remaining ones
    private fun buildProviderItems (
        data: List<Pac12Provider>
    ) = data
        .filter { it.featuredMso }
        .map { ProviderListItems.FeaturedProviderItem(it) } +
            data.filter { !it.featuredMso }
                .map { ProviderListItems.ProviderItem(it) }

    /**
     * This collects observeState separately from uiState and holds the latest list, starting from
     * an empty list.
     */
    private val visibleProviders: StateFlow<List<Pac12Provider>> =
        repository.observeState()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = emptyList()
            )

    /**
     * Collection stops 5 seconds after the last subscriber leaves, so a short gap such as a
     * rotation does not restart the database flow.
     */
    val uiState: StateFlow<SelectProviderState> = repository.observeState()
        .map { data ->
                SelectProviderState.Success(
                    buildHeaderText(),
                    buildFooterText(),
                    buildProviderItems(data)
                )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SelectProviderState.Empty
        )
}
