package com.belvavo.android.core.auth.selectprovider.ui

import com.belvavo.android.core_data.db.provider.Pac12Provider

sealed class SelectProviderState {
    object Empty: SelectProviderState()
    data class Success(
        val topHeader: HeaderText,
        val bottomHeader: HeaderText,
        val selectProviderItems: List<Pac12Provider>
    ): SelectProviderState()
}
