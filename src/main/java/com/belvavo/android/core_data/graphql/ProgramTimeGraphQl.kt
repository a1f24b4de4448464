/*
 * Carries a program's broadcast status, start and end time strings and an optional list of network
 * fragments, and flattens them to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order: broadcastStatus, endTime, the
 * networks block, then startTime.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class ProgramTimeGraphQl(
    val broadcastStatus: String,
    val endTime: String,
    val networks: List<WatchNetworkFragmentGraphQl>?,
    val startTime: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(broadcastStatus)
        out.writeString(endTime)
        // The list is framed as a presence flag then a count: null writes just 0, while a list of
        // two networks writes 1, 2 and then the two entries.
        if (networks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(networks.size)
            // writeParcelable records each entry's class name ahead of its fields, so the reader
            // can rebuild it through the class loader.
            networks.forEach { out.writeParcelable(it, flags) }
        }
        out.writeString(startTime)
    }

    class Creator : Parcelable.Creator<ProgramTimeGraphQl> {
        // Null entries read from the parcel are kept in the list as they are.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProgramTimeGraphQl {
            return ProgramTimeGraphQl(
                broadcastStatus = parcel.readString()!!,
                endTime = parcel.readString()!!,
                networks = if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) {
                        parcel.readParcelable<WatchNetworkFragmentGraphQl>(ProgramTimeGraphQl::class.java.classLoader)
                    } as List<WatchNetworkFragmentGraphQl>
                },
                startTime = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<ProgramTimeGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramTimeGraphQl> = Creator()
    }
}
