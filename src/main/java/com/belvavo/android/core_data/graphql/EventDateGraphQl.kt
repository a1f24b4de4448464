/*
 * Parcels a pair of nullable time strings. writeToParcel stores endTime before startTime, and the
 * creator reads them in that order, so the first string read becomes endTime.
 */
package com.belvavo.android.core_data.graphql

import android.os.Parcel
import android.os.Parcelable

class EventDateGraphQl(
    val endTime: String?,
    val startTime: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endTime)
        dest.writeString(startTime)
    }

    companion object CREATOR : Parcelable.Creator<EventDateGraphQl> {
        override fun createFromParcel(parcel: Parcel): EventDateGraphQl {
            return EventDateGraphQl(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EventDateGraphQl?> {
            return arrayOfNulls(size)
        }
    }
}
