/*
 * Gives Room access to the news_alert table: find a row by its full key, update it, or empty the
 * table, alongside what BaseDao provides.
 */
package com.belvavo.android.core_data.db.newsalert

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.belvavo.android.core_data.db.BaseDao

@Dao
abstract class NewsAlertDao : BaseDao<NewsAlertRoom>() {

    /**
     * The key columns collate NOCASE, so the match ignores ASCII case. All three columns form the
     * primary key, so at most one row comes back.
     */
    @Query("SELECT * FROM news_alert WHERE label = :label AND text = :text AND url = :url")
    abstract suspend fun getNewsAlertRoom(label: String, text: String, url: String): List<NewsAlertRoom>?

    @Transaction
    @Update
    abstract suspend fun updateNewsAlert(newsAlert: NewsAlertRoom)

    @Query("DELETE FROM news_alert")
    abstract suspend fun clearTable()
}
