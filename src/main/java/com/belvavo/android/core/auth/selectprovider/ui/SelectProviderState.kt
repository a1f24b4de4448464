/*
 * Models the provider selection screen as either Empty or Success, which carries two header states
 * and the list items.
 */
package com.belvavo.android.core.auth.selectprovider.ui

sealed class SelectProviderState {
    object Empty: SelectProviderState()
    data class Success(
        val topHeader: SelectProviderHeaderState,
        val bottomHeader: SelectProviderHeaderState,
        val selectProviderItems: List<ProviderListItems>
    ): SelectProviderState()
}
