package com.belvavo.android.core_data.providers

import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.network.ApiServiceProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Provides access to network data (networks and linear resource IDs)
 * via the local Pac12AppDatabase.
 */
object NetworkProvider : KoinComponent {
  /**
   * Koin resolves these on first use, not when the object is initialised.
   */
  private val databaseLazy = inject<Pac12AppDatabase>()
  private val apiServiceProviderLazy = inject<ApiServiceProvider>()
  private val database: Pac12AppDatabase
    get() = databaseLazy.value

  /**
   * Returns all networks.
   */
  suspend fun getAllNetworks() = database.networkDao().getAllAsync()

  /**
   * Returns all linear resource IDs.
   */
  suspend fun getAllLinearResourceIds() = database.networkDao().getAllLinearResourceIdsAsync()
}
