/*
 * Holds a title and URL pair that writes itself to a Parcel as two strings, title first, and reads
 * them back in that order, with no null flags.
 */
package com.belvavo.android.core.brackets

import android.os.Parcel
import android.os.Parcelable

data class Link (
    val title: String,
    val url: String
) : Parcelable {
    /**
     * The !! makes reading throw if either string slot holds null.
     */
    private constructor(parcel: Parcel) : this (
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
