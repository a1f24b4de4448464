/*
 * Converts one Playlist or a list of Playlists to JSON text for Room and back. Both adapters come
 * from a single Moshi instance. Null and empty text stand for each other for single values, and
 * list parse failures are logged and read as null.
 */
package com.belvavo.android.core_data.db.typeconverters

import androidx.room.TypeConverter
import com.belvavo.android.core_data.db.vod.Playlist
import com.belvavo.android.core_data.db.vod.PlaylistJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import logging.Logger

class PlaylistTypeConverter {

    /**
     * Adapters are tried in the order added: OffsetDateTimeConverter claims OffsetDateTime values
     * first, and KotlinJsonAdapterFactory then covers other Kotlin classes by reflection.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val moshi = Moshi.Builder()
        .add(OffsetDateTimeConverter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Suppress("MemberVisibilityCanBePrivate")
    val adapter = PlaylistJsonAdapter(moshi)

    /**
     * This is List<Playlist> for Moshi, since MutableList::class.java and List::class.java are the
     * same JVM class.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val type = Types.newParameterizedType(MutableList::class.java, Playlist::class.java)
    private val listAdapter = moshi.adapter<List<Playlist>>(type)

    @TypeConverter
    fun playlistListToString(playlists: List<Playlist>?): String {
        // A null list is not mapped to an empty string here, unlike playlistToString.
        return listAdapter.toJson(playlists)
    }

    @TypeConverter
    fun playlistToString(playlist: Playlist?): String {
        return playlist?.let { adapter.toJson(it) } ?: ""
    }

    @TypeConverter
    fun stringToPlaylist(data: String?): Playlist? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            // Parse errors here are not caught and reach the caller.
            adapter.fromJson(data)
        }
    }

    @TypeConverter
    fun stringToPlaylistList(data: String?): List<Playlist>? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                listAdapter.fromJson(data)
            } catch (e: Exception) {
                // The error is logged and the column reads as null instead of failing the query.
                Logger.error(e)
                null
            }
        }
    }
}
