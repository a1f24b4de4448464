/*
 * Looks up sports by id in the local database only, with the database resolved lazily through Koin
 * on first use.
 */
package com.belvavo.android.core_data.providers

import com.belvavo.android.core_data.db.Pac12AppDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Provides access to sport data via the local Pac12AppDatabase.
 */
object SportProvider : KoinComponent {
  private val databaseLazy = inject<Pac12AppDatabase>()
  private val database: Pac12AppDatabase
    get() = databaseLazy.value

  suspend fun getSport(id: Int) = database.sportDao().getSport(id)
  suspend fun getSports(ids: List<Int>) = database.sportDao().getSports(ids)
}
