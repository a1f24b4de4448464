/*
 * Wraps the app database's favorite DAO: active favorites can be observed or read once by a
 * suspend call, and favorites are upserted singly or in bulk.
 */
package com.belvavo.android.core_data.repo

import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.favorites.Favorite

open class FavoriteRepository (private val db: Pac12AppDatabase) {

    fun observeActiveFavorites() = db.favoriteDao().getActiveFavoritesWithSchoolAndSport()

    suspend fun getActiveFavorites() = db.favoriteDao().getActiveFavoritesAsync()

    /**
     * Loads the full list just to test emptiness.
     */
    suspend fun hasActiveFavorites(): Boolean {
        return getActiveFavorites().isNotEmpty()
    }

    fun saveFavorite(favorite: Favorite) {
        db.favoriteDao().upsert(favorite)
    }

    fun saveFavorites(favorites: List<Favorite>) {
        db.favoriteDao().upsert(favorites)
    }
}
