/*
 * Stores one airing of an EPG entry as a program_time row keyed by dbId, with its start and end
 * times, a broadcast status, the networks carrying it and an order value that defaults to -1.
 * Moshi also generates a JSON adapter for it. Parceling writes the fields in declared order, with
 * networks as a count followed by each EpgNetwork, and Creator reads them back in the same order.
 */
package com.belvavo.android.core_data.db.epg

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Entity(
    tableName = "program_time",
)
data class ProgramTime(
    @PrimaryKey
    var dbId: Int = 0,
    val epgId: String,
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val broadcastStatus: String,
    @ColumnInfo("networks")
    val networks: List<EpgNetwork>,
    val order: Int = -1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dbId)
        parcel.writeString(epgId)
        // OffsetDateTime goes in as a Serializable, so Creator must cast readSerializable back to
        // OffsetDateTime.
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeString(broadcastStatus)
        parcel.writeInt(networks.size)
        networks.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(order)
    }

    class Creator: Parcelable.Creator<ProgramTime>{
        override fun createFromParcel(parcel: Parcel): ProgramTime {
            val localDbId = parcel.readInt()
            // The cast to the non-null String type throws if a null string was written here.
            val localEpgId = parcel.readString() as String
            val localStart = parcel.readSerializable() as OffsetDateTime
            val localEnd = parcel.readSerializable() as OffsetDateTime
            val localBroadcastStatus  = parcel.readString() as String
            // The count written before the networks tells how many EpgNetwork records to read
            // before the trailing order Int.
            val localNetworksSize = parcel.readInt()
            val localNetworks = mutableListOf<EpgNetwork>()
            repeat(localNetworksSize) {
                localNetworks.add(parcelableCreator<EpgNetwork>().createFromParcel(parcel))
            }
            val localOrder = parcel.readInt()
            return ProgramTime(
                localDbId,
                localEpgId,
                localStart,
                localEnd,
                localBroadcastStatus,
                localNetworks,
                localOrder
            )
        }

        override fun newArray(size: Int): Array<ProgramTime?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @Suppress("unused")
        @Ignore
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramTime> = Creator()
    }
}
