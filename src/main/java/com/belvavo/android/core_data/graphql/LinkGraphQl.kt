/*
 * Parcels a title and url pair. Because it is a data class, equality, hashCode and copy also come
 * from these two fields.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

data class LinkGraphQl(
    val title: String,
    val url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<LinkGraphQl> {
        override fun createFromParcel(parcel: Parcel): LinkGraphQl {
            return LinkGraphQl(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LinkGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
