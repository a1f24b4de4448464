/*
 * Holds whether a broadcast is tape-delayed and its list of networks, read from the JSON keys
 * tape_delay and broadcast_networks and passed between Android components as a Parcelable. The
 * parcel holds a 0/1 int for the flag, then an int count, then each network in list order, and
 * createFromParcel reads them back in that same order.
 */
package com.belvavo.android.core_data.network.models.events

import android.os.Parcel
import android.os.Parcelable
import com.belvavo.android.core_data.network.models.networks.NetworkDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class BroadcastInfoDto(
    @Json(name = "tape_delay")
    val tapeDelay: Boolean,
    @Json(name = "broadcast_networks")
    val broadcastNetworks: List<NetworkDto>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (tapeDelay) 1 else 0)
        val temp = broadcastNetworks
        out.writeInt(temp.size)
        // Each NetworkDto writes itself inline with the same flags, and the count written above
        // tells the reader how many to read back.
        temp.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BroadcastInfoDto> {
        override fun createFromParcel(parcel: Parcel): BroadcastInfoDto {
            val tapeDelay = parcel.readInt() != 0
            val size = parcel.readInt()
            // The list is presized to the stored count, so a count of 0 yields an empty list.
            val temp = ArrayList<NetworkDto>(size)
            for (i in 0 until size) {
                temp.add(NetworkDto.CREATOR.createFromParcel(parcel))
            }
            return BroadcastInfoDto(
                tapeDelay,
                temp
            )
        }

        override fun newArray(size: Int): Array<BroadcastInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
