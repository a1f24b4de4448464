package com.belvavo.android.core_data.db.eventloader

import androidx.room.Entity
import androidx.room.PrimaryKey

/***
 *
 * Tracks whether to load VODS and EPG for a given event.
 */
@Entity
data class EventLoader(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var eventLoadId: String = "",
    val eventId: String,
    val loadEpg: Boolean = false, // whether to download detailed epg.
    val loadVods: Boolean = false, // whether to load video.
    val loadBasicEpg: Boolean = false // whether to load basic epg info.
)
