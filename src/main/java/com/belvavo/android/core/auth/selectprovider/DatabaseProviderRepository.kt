/*
 * Supplies the provider list from the local database by returning the provider DAO's getVisible
 * flow as is, with no mapping or filtering of its own.
 */
package com.belvavo.android.core.auth.selectprovider

import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.provider.Pac12Provider
import kotlinx.coroutines.flow.Flow

class DatabaseProviderRepository
    (private val database: Pac12AppDatabase): SelectProviderSource {
    override fun observeState(): Flow<List<Pac12Provider>> {
        return database.providerDao().getVisible()
    }
}
