/*
 * Holds an optional list of broadcast networks and serializes it to a Parcel as a presence flag, a
 * count and the entries. Unlike the other list holders here, entries are written by calling their
 * own writeToParcel and read back with ScoreBugBroadcastNetworkGraphQl.CREATOR, so no class name
 * goes into the parcel.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

data class ScoreBugBroadcastInfoGraphQl(
    val broadcastNetworks: List<ScoreBugBroadcastNetworkGraphQl>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (broadcastNetworks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(broadcastNetworks.size)
            broadcastNetworks.forEach { it.writeToParcel(out, flags) }
        }
    }

    class Creator : Parcelable.Creator<ScoreBugBroadcastInfoGraphQl> {
        override fun createFromParcel(parcel: Parcel): ScoreBugBroadcastInfoGraphQl {
            return ScoreBugBroadcastInfoGraphQl(
                broadcastNetworks = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Each iteration consumes exactly the fields one network wrote, so the count
                    // written before them decides how many records are read.
                    List(parcel.readInt()) {
                        ScoreBugBroadcastNetworkGraphQl.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<ScoreBugBroadcastInfoGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreBugBroadcastInfoGraphQl> = Creator()
    }
}
