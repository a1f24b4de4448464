/*
 * Parcels one broadcast network as six fields in a fixed order: id, name, abbr, url, type and the
 * boolean flag. createFromParcel reads them back in that same order.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class BroadcastNetworkGraphQl(
    val id: Int,
    val name: String,
    val abbr: String?,
    val url: String?,
    val type: String,
    val isPac12: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(abbr)
        dest.writeString(url)
        dest.writeString(type)
        // The flag is stored as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isPac12) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BroadcastNetworkGraphQl> {
        override fun createFromParcel(parcel: Parcel): BroadcastNetworkGraphQl {
            return BroadcastNetworkGraphQl(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BroadcastNetworkGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
