package com.belvavo.android.core.auth.selectprovider.ui

import com.belvavo.android.core_data.db.provider.Pac12Provider

/**
 * One entry of the provider picker: featured providers are drawn as tiles, the rest as rows.
 */
sealed class ProviderListItems {
    data class ProviderItem(val provider: Pac12Provider) : ProviderListItems()
    data class FeaturedProviderItem(val provider: Pac12Provider) : ProviderListItems()
}
