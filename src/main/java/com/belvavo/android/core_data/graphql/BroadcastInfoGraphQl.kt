/*
 * Parcels an optional list of broadcast networks. A leading 0 or 1 marks whether the list exists,
 * so a null list and an empty list stay distinct after a round trip. A null list writes 0, while
 * an empty list writes 1 followed by a size of 0.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class BroadcastInfoGraphQl(
    val broadcastNetworks: List<BroadcastNetworkGraphQl>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (broadcastNetworks == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(broadcastNetworks.size)
            broadcastNetworks.forEach { network ->
                dest.writeParcelable(network, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BroadcastInfoGraphQl> {
        // Entries are kept exactly as read, including nulls
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BroadcastInfoGraphQl {
            var broadcastNetworks: ArrayList<BroadcastNetworkGraphQl?>? = null
            // Reads the presence flag first. When it is 0, no size follows and the list stays
            // null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                broadcastNetworks = ArrayList(size)
                for (i in 0 until size) {
                    // Each entry was written with writeParcelable, so it is read with
                    // readParcelable, using this class's loader to resolve the stored class name.
                    broadcastNetworks.add(
                        parcel.readParcelable(
                            BroadcastInfoGraphQl::class.java.classLoader
                        )
                    )
                }
            }
            return BroadcastInfoGraphQl(
                broadcastNetworks as List<BroadcastNetworkGraphQl>?
            )
        }

        override fun newArray(size: Int): Array<BroadcastInfoGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
