/*
 * Gives each DAO that extends it a generic upsert for entity type T. An insert that ignores
 * conflicts runs first, and any row it skips because the key already exists is updated instead,
 * all inside one transaction.
 */
package com.belvavo.android.core_data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertForUpsert(item: T): Long
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertForUpsert(items: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateForUpsert(item: T)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateForUpsert(items: List<T>)

    @Delete
    abstract fun delete(item: T)

    @Transaction
    open fun upsert(item: T) {
        // Does an insert and if the insert fails then it knows entity already exists and does an update instead
        val id = insertForUpsert(item)
        if (id == -1L) {
            updateForUpsert(item)
        }
    }

    @Transaction
    open fun upsert(items: List<T>) {
        // The results line up with items by index. For items [a, b, c] returning [5, -1, 7], only
        // b is collected and sent to a single batch update.
        val insertResults = insertForUpsert(items)
        val updateList = mutableListOf<T>()

        for (i in insertResults.indices) {
            if (insertResults[i] == -1L) updateList.add(items[i])
        }

        if (updateList.isNotEmpty()) updateForUpsert(updateList)
    }
}
