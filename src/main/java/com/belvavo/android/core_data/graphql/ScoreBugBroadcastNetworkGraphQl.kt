/*
 * Holds one broadcast network's id, name, optional abbr and url, type and isPac12 flag, and writes
 * them to a Parcel in declaration order. Creator reads them back by position with no names, so the
 * write and read order must stay identical.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

data class ScoreBugBroadcastNetworkGraphQl(
    val id: Int,
    val name: String,
    val abbr: String?,
    val url: String?,
    val type: String,
    val isPac12: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(abbr)
        out.writeString(url)
        out.writeString(type)
        // isPac12 is stored as the int 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isPac12) 1 else 0)
    }

    class Creator : Parcelable.Creator<ScoreBugBroadcastNetworkGraphQl> {
        override fun createFromParcel(parcel: Parcel): ScoreBugBroadcastNetworkGraphQl {
            return ScoreBugBroadcastNetworkGraphQl(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<ScoreBugBroadcastNetworkGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreBugBroadcastNetworkGraphQl> = Creator()
    }
}
