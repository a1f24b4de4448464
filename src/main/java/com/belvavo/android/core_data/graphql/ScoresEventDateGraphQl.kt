/*
 * Wraps an optional start-time string and parcels it as a single string, which may be null.
 * CREATOR reads it back into a new instance.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

open class ScoresEventDateGraphQl(
        val startTime: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startTime)
    }

    companion object CREATOR : Parcelable.Creator<ScoresEventDateGraphQl> {

        override fun createFromParcel(parcel: Parcel) = ScoresEventDateGraphQl(
                parcel.readString()
        )

        override fun newArray(size: Int): Array<ScoresEventDateGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
