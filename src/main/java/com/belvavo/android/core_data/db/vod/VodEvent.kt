/*
 * Holds one row per vod-event link, the join table the vod queries go through to find vods by
 * event or school; the composite key stores each pair only once.
 */
package com.belvavo.android.core_data.db.vod

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.belvavo.android.core_data.db.event.Event
import kotlinx.parcelize.Parcelize

/**
 * Deleting a vod or an event also deletes its link rows through the cascades, and each column has
 * its own index.
 */
@Parcelize
@Entity(
    tableName = "VodEvent",
    primaryKeys = [
        "vodId",
        "eventId"
    ],
    indices = [
        Index("vodId"),
        Index("eventId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = Vod::class,
            parentColumns = ["id"],
            childColumns = ["vodId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = Event::class,
            parentColumns = ["id"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class VodEvent(
    val vodId: String,
    val eventId: String
) : Parcelable
