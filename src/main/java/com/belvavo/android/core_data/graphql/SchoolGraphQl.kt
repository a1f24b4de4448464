/*
 * Wraps a single non-null abbr string and round-trips it through a Parcel; writeToParcel writes
 * that one string and Creator reads it back, failing with a NullPointerException on the !! if a
 * null string is read.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class SchoolGraphQl(
    val abbr: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(abbr)
    }

    class Creator : Parcelable.Creator<SchoolGraphQl> {
        override fun createFromParcel(parcel: Parcel): SchoolGraphQl {
            return SchoolGraphQl(
                abbr = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<SchoolGraphQl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolGraphQl> = Creator()
    }
}
